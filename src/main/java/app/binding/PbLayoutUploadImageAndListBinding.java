/*
 * Abstract binding base for the upload-image-and-list layout. It stores the layout's
 * ConstraintLayout container, the upload button and the image preview RecyclerView, which its Impl
 * subclass fills from the mapped view slots.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PbLayoutUploadImageAndListBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; callers reach the views through these fields.
     */
    @NonNull
    public final ConstraintLayout toolbarContainer;
    @NonNull
    public final RelativeLayout btnImageUpload;
    @NonNull
    public final RecyclerView imagePreviewList;

    /**
     * btnImageUpload is taken before toolbarContainer, which is the reverse of the field order,
     * so callers must follow the parameter order.
     */
    public PbLayoutUploadImageAndListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btnImageUpload, ConstraintLayout toolbarContainer,
        RecyclerView imagePreviewList) {
        // ViewDataBinding is set up first, as Java requires, and then the three views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnImageUpload = btnImageUpload;
        this.toolbarContainer = toolbarContainer;
        this.imagePreviewList = imagePreviewList;
    }
}
