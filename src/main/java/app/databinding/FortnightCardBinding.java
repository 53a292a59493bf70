/*
 * Declares an abstract card binding base whose constructor takes a CardView and two text views but
 * forwards only the component, root and field count.
 */
package app.databinding;

import android.view.View;

public abstract class FortnightCardBinding extends androidx.databinding.ViewDataBinding {

  public FortnightCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cv,
      androidx.appcompat.widget.AppCompatTextView textviewFortnightTitle,
      androidx.appcompat.widget.AppCompatTextView textviewFortnightTotal) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
