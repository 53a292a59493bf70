/*
 * Resolves a string resource id through the activity's resources and shows the text with its
 * showErrorMessage.
 */
package app.camerax;

import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity;

public final class BaseMessages {
    public static void showMessageResource(YSRBaseActivity activity, int id) {
        final String string = activity.getResources().getString(id);
        activity.showErrorMessage(string);
    }
}
