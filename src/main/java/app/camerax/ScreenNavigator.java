/*
 * Checks that the result and the activity are non-null, using the given strings as the parameter
 * names in any error, then dismisses the activity's progress indicator.
 */
package app.camerax;

import app.result.Result;

import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenNavigator {
    public static void closeScreen(Result result, String str, YSRBaseActivity activity, String str2) {
        Intrinsics.checkNotNullParameter(result, str);
        Intrinsics.checkNotNullParameter(activity, str2);
        activity.dismissProgress();
    }
}
