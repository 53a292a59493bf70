/*
 * Declares the typed view references of the farmers-attendance layout and static factories that
 * inflate or bind it. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those call inflateInternal or bind with the layout resource, and
 * the data-binding runtime returns the binding it has for that layout. Subclasses supply the views
 * through the constructor and handle the dirty flags themselves.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AttendanceBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnEditAttendance;

    @NonNull
    public final AppCompatButton btnSubmitAttendance;

    @NonNull
    public final RecyclerView farmersRv;

    @NonNull
    public final RecyclerView groupTitlesRv;

    @NonNull
    public final FrameLayout groupContainer;

    @NonNull
    public final AppCompatTextView markGroupPresent;

    @NonNull
    public final PbLayoutUploadImageAndListBinding uploadLayout;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * objects.
     */
    public AttendanceBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnEditAttendance, AppCompatButton btnSubmitAttendance, NestedScrollView farmerNsv
            , RecyclerView farmersRv, RecyclerView groupTitlesRv, FrameLayout groupContainer
            , AppCompatTextView markGroupPresent, PbLayoutUploadImageAndListBinding uploadLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnEditAttendance = btnEditAttendance;
        this.btnSubmitAttendance = btnSubmitAttendance;
        this.farmersRv = farmersRv;
        this.groupTitlesRv = groupTitlesRv;
        this.groupContainer = groupContainer;
        this.markGroupPresent = markGroupPresent;
        this.uploadLayout = uploadLayout;
    }

    public static final int layoutId = 0;

    @androidx.annotation.NonNull
    public static AttendanceBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AttendanceBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type. A
        // non-null component supplies the binding adapters.
        return androidx.databinding.ViewDataBinding.<AttendanceBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_farmers_attendance_fragment, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static AttendanceBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the view is inflated unattached and gets no layout parameters from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AttendanceBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // null root and false attachToRoot inflate the layout as a standalone view.
        return androidx.databinding.ViewDataBinding.<AttendanceBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_farmers_attendance_fragment, null, false, component);
    }

    /**
     * The view is expected to be the root of the attendance layout, already inflated.
     */
    public static AttendanceBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceBindingBase bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding's bind returns the binding for this view and layout, cast to this base
        // type.
        return (AttendanceBindingBase)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_farmers_attendance_fragment);
    }
}
