/*
 * Abstract binding base for one report row, report_adapter_item. It keeps eight views as final
 * fields: the report name, two pairs of start and end date text views, the root ConstraintLayout,
 * a MaterialCardView named secondaryButton and an image view named primaryButton. The plain
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those inflate or bind report_adapter_item through ViewDataBinding and cast the
 * result. With no variable declared, row values are not bound by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout report_adapter_item, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class ReportItemBinding extends ViewDataBinding {
    /**
     * Typed MaterialCardView, although named as a button.
     */
    @NonNull
    public final MaterialCardView secondaryButton;

    @NonNull
    public final AppCompatTextView reportNameText;

    @NonNull
    public final AppCompatTextView reportTvEndDate;

    @NonNull
    public final AppCompatTextView reportTvStartDate;

    @NonNull
    public final AppCompatTextView endDateText;

    @NonNull
    public final AppCompatTextView startDateText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed AppCompatImageView, although named as a button.
     */
    @NonNull
    public final AppCompatImageView primaryButton;

    /**
     * Protected. Views arrive in field order after the three values that go to ViewDataBinding
     * unchanged.
     */
    protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView secondaryButton,
            AppCompatTextView reportNameText,
            AppCompatTextView reportTvEndDate,
            AppCompatTextView reportTvStartDate,
            AppCompatTextView endDateText,
            AppCompatTextView startDateText,
            ConstraintLayout rootLayout,
            AppCompatImageView primaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = secondaryButton;
        this.reportNameText = reportNameText;
        this.reportTvEndDate = reportTvEndDate;
        this.reportTvStartDate = reportTvStartDate;
        this.endDateText = endDateText;
        this.startDateText = startDateText;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
    }

    /**
     * Passing the parent with attachToRoot false gives the row the parent's layout params while
     * leaving it unattached.
     */
    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates report_adapter_item and returns its binding, typed by the type
        // argument.
        return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_adapter_item, null, false, component);
    }

    /**
     * For a row view already inflated from report_adapter_item.
     */
    public static ReportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the static ViewDataBinding.bind is cast down to ReportItemBinding.
        return (ReportItemBinding)bind(component, view, R.layout.report_adapter_item);
    }
}
