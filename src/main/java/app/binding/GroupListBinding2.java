package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the group list views and one bindable flag. The subclass supplies the setter.
 */
public abstract class GroupListBinding2 extends ViewDataBinding {

    @Bindable
    public Boolean mAllowAction;

    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final RecyclerView listView;
    public final FrameLayout contentFrame;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView titleView;
    public final RecyclerView itemList;
    /**
     * The included upload layout must be present; this reference is never null.
     */
    @NonNull
    public final SurveyListBinding includedUploadBinding;

    /**
     * Fields are filled by position, not by name. For example, addNewGroupBtn becomes
     * headerLayout, editBtn becomes primaryButton, and btnClear becomes titleView.
     */
    public GroupListBinding2(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout addNewGroupBtn
        , RelativeLayout createGroupLyt
        , AppCompatButton editBtn
        , AppCompatButton secondaryBtn
        , AppCompatTextView tvDeleteOrUnsyncedUploads
        , AppCompatImageView ibSaveGroup
        , AppCompatTextView tvPreliminaryMeetingsLabel
        , RecyclerView list
        , RelativeLayout groupLayout
        , FrameLayout emptyContainer
        , NestedScrollView nsv
        , AppCompatTextView btnClear
        , RecyclerView llGroupAttributes
        , SurveyListBinding includedUploadLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = addNewGroupBtn;
        this.footerLayout = createGroupLyt;
        this.primaryButton = editBtn;
        this.secondaryButton = secondaryBtn;
        this.listView = list;
        this.contentFrame = emptyContainer;
        this.scrollContainer = nsv;
        this.titleView = btnClear;
        this.itemList = llGroupAttributes;
        this.includedUploadBinding = includedUploadLayout;
    }

    /**
     * Null is allowed; how it is bound is left to the subclass.
     */
    public abstract void setAllowAction(@Nullable Boolean AllowAction);

    public static final int DEFAULT_ID = 0x0;

}
