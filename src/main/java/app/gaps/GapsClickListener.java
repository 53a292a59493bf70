/*
 * One shared instance of a click listener that ignores every click.
 */
package app.gaps;

import android.view.View;


public final class GapsClickListener implements View.OnClickListener {
    public static final GapsClickListener instance = new GapsClickListener();

    @Override
    public final void onClick(View view) {
    }
}
