/*
 * Turns a View click into a callback call that also carries an integer source id, so one callback
 * can serve several listeners.
 */
package app.binding;

import android.view.View;

/**
 * The click listener the data-binding compiler generates for listener expressions
 * (android:onClick="@{...}"): it forwards each click to the binding with the source id it was
 * created with.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Passes on the clicked view together with the id fixed at construction.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * Implemented by the object that tells clicks apart by their source id.
     */
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
