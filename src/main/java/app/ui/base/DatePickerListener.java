/*
 * Passes the date confirmed in a Material date picker on to a callback that takes a long and a
 * string.
 */
package app.ui.base;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import imagefx.LongStringCallback;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineLauncher;

public final class DatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
    public final LongStringCallback listener;

    public DatePickerListener(LongStringCallback dateSelectionListener) {
        listener = dateSelectionListener;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object obj) {
        LongStringCallback callback = this.listener;
        // The selection must be a Long, and a null one would throw when unboxed. The division
        // truncates, so 90061500 becomes 90061, while formatDate gets the full millisecond value.
        Long selection = (Long) obj;
        Intrinsics.checkNotNullParameter(callback, "$dateSelectionListner");
        // the picker reports milliseconds; the callback gets seconds plus the formatted value
        callback.accept(selection / 1000, CoroutineLauncher.formatDate(selection.longValue()));
    }
}
