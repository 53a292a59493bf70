/*
 * Binds the image-upload screen: five id'd views, a FrameLayout that holds an included
 * upload-image layout, and that layout's own binding, all passed up to UploadImageBaseBinding. The
 * included binding is observed as field 0. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it. A whole-object change reported by the child sets bit 0x1,
 * while invalidateAll sets bit 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ns.rbkassetmanagement.R;

public class ImageUploadBinding extends UploadImageBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(1, new String[] {"pb_layout_upload_image_and_list"}, new int[] {2},
        new int[] {R.layout.pb_layout_upload_image_and_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageUploadTitle, 3);
    sViewsWithIds.put(R.id.imageUploadDescritpion, 4);
    sViewsWithIds.put(R.id.uploadLabel, 5);
    sViewsWithIds.put(R.id.btnSubmitAct, 6);
    sViewsWithIds.put(R.id.btnEdit, 7);
  }

  public ImageUploadBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ImageUploadBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // One local field is reserved so that setContainedBinding can register the included binding as
    // field 0, which onFieldChange checks.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (PbLayoutUploadImageAndListBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.frame.setTag(null);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setContainedBinding(this.uploadImage);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh also reaches views owned by the included
    // layout, which this binding never sets itself.
    uploadImage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (uploadImage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    uploadImage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    PbLayoutUploadImageAndListBinding included = (PbLayoutUploadImageAndListBinding) object;
    // Only field id 0, a change to the whole included binding, sets bit 0x1 and returns true. Any
    // other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the child runs, so a change reported during its pass marks this
    // binding dirty again.
    executeBindingsOn(uploadImage);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): uploadImage
    flag mapping end*/
}
