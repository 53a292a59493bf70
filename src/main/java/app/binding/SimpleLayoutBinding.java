package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
  /**
   * No view is stored here; reach the container, label, icon and caption through getRoot().
   */
  public SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView label, AppCompatImageView icon,
      AppCompatTextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
