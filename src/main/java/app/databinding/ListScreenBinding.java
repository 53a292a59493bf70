/*
 * Abstract base that keeps final references to three views handed to its constructor, for a
 * concrete binding to supply after mapping the inflated layout; it adds no dirty tracking or
 * rebind logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen's recycler view, toolbarRbkChecklist and title. No bound variables are declared here.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarRbkChecklist;

  @NonNull
  public final AppCompatTextView submitButton;

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbarRbkChecklist, AppCompatTextView submitButton) {
    // The views are stored once after ViewDataBinding is set up and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarRbkChecklist = toolbarRbkChecklist;
    this.submitButton = submitButton;
  }
}
