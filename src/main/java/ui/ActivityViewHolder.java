/*
 * RecyclerView holder for an activity list row that sends clicks to an ActivityClickListener. One
 * handler is shared by the icon, root layout and arrow views, and it picks the callback by the
 * clicked view's id. It reads the activity field at click time, so it follows whichever item was
 * last assigned.
 */
package ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity;

import app.databinding.BaseActivityItemBinding;
import activity.list.ActivityClickListener;

public class ActivityViewHolder extends RecyclerView.ViewHolder {
    public final BaseActivityItemBinding binding;
    public final ActivityClickListener listener;
    public Activity activity;

    public ActivityViewHolder(@NonNull BaseActivityItemBinding binding, ActivityClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = clickListener;

        View.OnClickListener clickHandler = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, every click is a no-op.
                if (clickListener == null) return;

                int id = view.getId();
                if (id == R.id.activity_image) {
                    clickListener.onImageClick(binding.iconImage, activity);
                } else if (id == R.id.dots) {
                    // Only this branch skips a null activity; the image and root branches pass it
                    // on as it is.
                    if (activity != null) {
                        clickListener.onActivityClick(activity);
                    }
                } else if (id == R.id.root) {
                    clickListener.onActivityClick(activity);
                }
            }
        };

        binding.iconImage.setOnClickListener(clickHandler);
        binding.rootLayout.setOnClickListener(clickHandler);
        binding.arrowImage.setOnClickListener(clickHandler);
    }
}
