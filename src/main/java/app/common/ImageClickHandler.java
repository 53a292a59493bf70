/*
 * A single click listener for an image item whose mode picks the callback. Mode 0 reports a tap on
 * the image, and every other mode reports a delete tap. Both pass the holder's current adapter
 * position to the listener, and the listener and holder are fixed at construction.
 */
package app.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageClickHandler implements View.OnClickListener {
    /**
     * 0 selects onImageClick; any other value selects onDeleteClick.
     */
    public final int mode;
    public final ImageAdapter.ImageClickListener imageClickListener;
    public final ImageAdapter.ImageViewHolder viewHolder;

    public ImageClickHandler(
            ImageAdapter.ImageClickListener imageClickListener,
            ImageAdapter.ImageViewHolder viewHolder,
            int mode) {
        this.mode = mode;
        this.imageClickListener = imageClickListener;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Case 0: Handle 'imageClickListener' and 'ImageViewHolder' click logic
                ImageAdapter.ImageClickListener clickListener = this.imageClickListener;
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                Intrinsics.checkNotNullParameter(clickListener, "$imageClickListener");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // getAdapterPosition is read at click time, not at construction, so the position
                // follows later moves. RecyclerView returns NO_POSITION (-1) when the holder has
                // no current position, and the listener then receives that -1.
                clickListener.onImageClick(viewHolder.getAdapterPosition());
                return;
            }
            default: {
                // Any other mode: Handle 'onDeleteClick' logic
                ImageAdapter.ImageClickListener clickListener = this.imageClickListener;
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                Intrinsics.checkNotNullParameter(clickListener, "$imageClickListener");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                clickListener.onDeleteClick(viewHolder.getAdapterPosition());
                return;
            }
        }
    }
}
