/*
 * A shareable observer that casts each value to Boolean, so any non-Boolean value throws
 * ClassCastException.
 */
package app.torrovik.ui;

import androidx.lifecycle.Observer;


public final class BooleanObserver implements Observer {
    public static final BooleanObserver INSTANCE = new BooleanObserver();

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
