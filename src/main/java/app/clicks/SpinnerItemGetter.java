/*
 * Maps the spinner selection to a list item by subtracting offset: position 3 with offset 1 gives
 * arrayList.get(2).
 */
package app.clicks;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

public final class SpinnerItemGetter {
    public static Object getItemAt(AppCompatSpinner appCompatSpinner, int offset, ArrayList arrayList) {
        return arrayList.get(appCompatSpinner.getSelectedItemPosition() - offset);
    }
}
