/*
 * Handles a date chosen in a date picker dialog. It shows the date as day-month-year in a text
 * view and stores a year-month-day copy as the view's tag. It then moves the calendar to that date
 * and passes the displayed text to a callback. Both branches of the kind switch do the same work.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;

import app.functions.Function1;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
  public final int kind;
  public final AppCompatTextView dateText;
  public final Calendar calendar;
  public final Function1 callback;

  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    switch(this.kind) {
      case 0:
        AppCompatTextView appCompatTextView = this.dateText;
        Calendar calendar = this.calendar;
        Function1 function1 = this.callback;
        // The picker's month is zero-based, so month + 1 gives the month number that is shown and
        // stored in the tag.
        appCompatTextView.setText(AppUtilsKt.padTwoDigits(dayOfMonth) + "-" + AppUtilsKt.padTwoDigits(month + 1) + "-" + year);
        appCompatTextView.setTag(year + "-" + AppUtilsKt.padTwoDigits(month + 1) + "-" + AppUtilsKt.padTwoDigits(dayOfMonth));
        // Calendar.set also takes a zero-based month, so the raw value goes in here; a dialog
        // later built from this calendar then opens on the chosen date.
        calendar.set(year, month, dayOfMonth);
        // The callback receives the display form, not the tag.
        function1.invoke(appCompatTextView.getText().toString());
        return;
      default:
        AppCompatTextView appCompatTextView2 = this.dateText;
        Calendar calendar2 = this.calendar;
        Function1 function12 = this.callback;
        appCompatTextView2.setText(AppUtilsKt.padTwoDigits(dayOfMonth) + "-" + AppUtilsKt.padTwoDigits(month + 1) + "-" + year);
        appCompatTextView2.setTag(year + "-" + AppUtilsKt.padTwoDigits(month + 1) + "-" + AppUtilsKt.padTwoDigits(dayOfMonth));
        calendar2.set(year, month, dayOfMonth);
        function12.invoke(appCompatTextView2.getText().toString());
        return;
    }
  }

    public DatePickerListener(AppCompatTextView appCompatTextView, Calendar calendar, Function1 res, int i) {
        this.kind = i;
        this.dateText = appCompatTextView;
        this.calendar = calendar;
        this.callback = res;
    }
}
