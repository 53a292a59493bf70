/*
 * Abstract base binding whose constructor forwards the binding component, root and local field
 * count to ViewDataBinding; ZERO is a constant set to 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBaseBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public FrameContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
