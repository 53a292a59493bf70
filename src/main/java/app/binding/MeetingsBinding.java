package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the meetings screen views and a bindable visible flag that chooses between the content and
 * the empty state.
 */
public abstract class MeetingsBinding extends ViewDataBinding {
    public static final int NO_STATE    = 0;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final RecyclerView meetingsList;
    @NonNull
    public final AppCompatImageView createGroupButton;
    @NonNull
    public final LinearLayoutCompat emptyStateLayout;
    /**
     * Nullable; it is unboxed with safeUnbox when bound, so null behaves like false and shows the
     * empty state.
     */
    @Bindable
    public Boolean visible;
    public MeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout contentContainer, RecyclerView meetingsList,
        AppCompatImageView createGroupButton, LinearLayoutCompat emptyStateLayout,
        AppCompatTextView tvPreliminaryMeetingsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.meetingsList = meetingsList;
        this.createGroupButton = createGroupButton;
        this.emptyStateLayout = emptyStateLayout;
    }

    /**
     * The abstract class leaves storing the value and scheduling a rebind to the subclass; the
     * screen only changes once that rebind pass runs.
     */
    public abstract void setVisible(@Nullable Boolean visible);
}
