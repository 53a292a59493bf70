/*
 * Forwards a click on a crop row to the child listener's onAddCropClicked, passing the row
 * position captured when this listener was built rather than one looked up at click time.
 */
package app.callbacks;

import android.view.View;

public final /* synthetic */ class ChildClickListener implements View.OnClickListener {
    public final /* synthetic */ CropDetailAdapter.CropChildListener childListener;
    public final /* synthetic */ int position;

    public /* synthetic */ ChildClickListener(CropDetailAdapter.CropChildListener cropChildListener, int position) {
        this.childListener = cropChildListener;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CropDetailAdapter.CropChildListener childListener = this.childListener;
        int position = this.position;
        // Throws if the captured listener is null, before any callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childListener, "$childListener");
        childListener.onAddCropClicked(position);
    }
}
