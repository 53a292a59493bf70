/*
 * Abstract binding base for a list screen, holding a text view, a RecyclerView and a
 * SwipeRefreshLayout as final fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerSwipeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView textView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores each view exactly as passed; subclasses supply them already cast from their mapped view
   * array.
   */
  public RecyclerSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView textView
      , RecyclerView recyclerView
      , SwipeRefreshLayout swipeRefreshLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
