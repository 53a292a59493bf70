package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a group list screen. itemView is the binding of an included layout, and mShowEmpty is
 * the one bindable variable.
 */
public abstract class GroupListLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatButton btnFirst;

    @NonNull
    public final AppCompatButton btnSecond;

    @NonNull
    public final SurveyListBinding itemView;

    /**
     * Boxed Boolean, so it stays null until setShowEmpty is called.
     */
    @Bindable
    public Boolean mShowEmpty;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * emptyStateText and mainScroll are accepted but not stored.
     */
    public GroupListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView emptyStateText, RecyclerView rvList, NestedScrollView mainScroll, RelativeLayout rootLayout, AppCompatButton btnFirst, AppCompatButton btnSecond, SurveyListBinding itemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.rootLayout = rootLayout;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.itemView = itemView;
    }

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);
}
