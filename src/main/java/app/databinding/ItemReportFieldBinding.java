/*
 * Abstract data-binding base for a report field row. It holds the row's title label and text input
 * as final public fields and declares no bindable variable, so a subclass has nothing to bind
 * beyond the two views it passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemReportFieldBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView mTitleLabel;

    @NonNull
    public final AppCompatEditText mInputEditText;

    public ItemReportFieldBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialTextView title,
            AppCompatEditText taskNameEdittext) {
        // Arguments bind by position: title becomes mTitleLabel and taskNameEdittext becomes
        // mInputEditText, each set once.
        super(bindingComponent, root, localFieldCount);
        this.mTitleLabel = title;
        this.mInputEditText = taskNameEdittext;
    }

}
