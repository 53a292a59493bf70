/*
 * Looks up the text for a string resource id and passes it to the NotificationActivity's
 * showErrorMessage for display.
 */
package app.camerax;

import com.ns.rbkassetmanagement.ui.notification.NotificationActivity;

public final class NotificationMessages {
    public static void showMessageResource(NotificationActivity activity, int id) {
        final String string = activity.getResources().getString(id);
        activity.showErrorMessage(string);
    }
}
