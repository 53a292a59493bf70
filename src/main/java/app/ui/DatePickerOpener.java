/*
 * Opens a date picker dialog when the view is clicked, starting at the date held in the calendar
 * and delivering the chosen date to the given listener. The calendar is read anew on each click,
 * so any change made to it between clicks shows up the next time the dialog opens.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;

public final class DatePickerOpener implements View.OnClickListener {
    public final AppCompatTextView textView;
    public final DatePickerDialog.OnDateSetListener dateSetListener;
    public final Calendar calendar;
    public final long minDate;

    public DatePickerOpener(AppCompatTextView appCompatTextView, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar calendar, long j) {
        this.textView = appCompatTextView;
        this.dateSetListener = onDateSetListener;
        this.calendar = calendar;
        this.minDate = j;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.textView;
        DatePickerDialog.OnDateSetListener dateSetListener = this.dateSetListener;
        Calendar calendar = this.calendar;
        long minDate = this.minDate;
        DatePickerDialog dialog = new DatePickerDialog(textView.getContext(), dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates before minDate, given in epoch milliseconds, cannot be picked.
        dialog.getDatePicker().setMinDate(minDate);
        dialog.show();
    }
}
