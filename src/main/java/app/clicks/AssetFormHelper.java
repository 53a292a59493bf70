/*
 * Flags one form field with an error message and returns a view looked up in the same activity,
 * all in one call.
 */
package app.clicks;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity;
import com.ns.rbkassetmanagement.utils.ValidationUtils;

public final class AssetFormHelper {
    public static View showErrorAndFindView(CreateNewAssetActivity createNewAssetActivity, int messageRes, TextInputLayout textInputLayout, TextInputEditText textInputEditText, int viewId) {
        ValidationUtils.showFieldError(textInputLayout, textInputEditText, createNewAssetActivity.getString(messageRes));
        // The error is shown before the lookup; findViewById returns null when the activity's
        // layout has no view with viewId.
        return createNewAssetActivity.findViewById(viewId);
    }
}
