/*
 * Declares an abstract binding base for a review screen layout. The constructor accepts the
 * binding component, root view and local field count, followed by seventeen toolbar, label, text
 * and scroll views. It forwards only the first three arguments to ViewDataBinding and keeps no
 * view references, variables or accessors of its own.
 */
package app.databinding;

import android.view.View;

public abstract class ChcReviewBinding2 extends androidx.databinding.ViewDataBinding {

  public ChcReviewBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView chcReviewImplementText,
      androidx.appcompat.widget.AppCompatTextView reviewChcDateText,
      androidx.appcompat.widget.AppCompatTextView tvReviewChcDateText,
      androidx.appcompat.widget.AppCompatTextView tvReviewNumberHours,
      androidx.appcompat.widget.AppCompatTextView tvReviewRentPerHours,
      androidx.appcompat.widget.AppCompatTextView tvReviewNoFarmerBenefitted,
      androidx.appcompat.widget.AppCompatTextView tvReviewNoAcresCultivated,
      android.widget.ImageView ivBackChcmode, android.widget.ImageView ivFinishChcmode,
      android.widget.LinearLayout lyChcToolbar,
      androidx.constraintlayout.widget.ConstraintLayout lyChcnameText, android.widget.ScrollView scrollViewTop,
      android.widget.TextView tvChcName, androidx.appcompat.widget.AppCompatTextView tvChcReviewImplement,
      android.widget.TextView tvChcNameText, android.widget.TextView tvChcNameText1,
      android.widget.TextView tvChcNameText2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
