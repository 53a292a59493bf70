/*
 * Routes touch events to one of two behaviours chosen by a type tag set in the constructor: a
 * horizontal slide handle on the launcher screen, or a tap on the end icon of an asset search
 * field. For the slide, DOWN is consumed, each MOVE repositions the activity's swapImage within
 * bounds based on swipeThreshold, and UP or CANCEL decides from the handle's final x whether to
 * open login, open enrolment or animate the handle back. The activity's touchStartX, swapImage and
 * swipeThreshold are the state shared across these calls; touchStartX stays 0 until the first MOVE
 * records it.
 */
package app.launcher;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.launcher.LauncherActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type tag is 0 for the launcher slide handle and 1 for the asset search field; onTouch sends
 * any value other than 0 to the search-field branch.
 */
public final class TouchListener implements View.OnTouchListener {
    /**
     * Stored as Object so one field can hold either target; onTouch casts it back according to
     * type, so the two must always be set together.
     */
    public final Object target;
    public final int type;

    /**
     * Type 0 sends every event to the slide-handle logic in onTouch.
     */
    public TouchListener(LauncherActivity launcherActivity) {
        this.type = 0;
        this.target = launcherActivity;
    }

    /**
     * Type 1 sends events to the search-field branch of onTouch.
     */
    public TouchListener(AssetsFragment assetsFragment) {
        this.type = 1;
        this.target = assetsFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int i = this.type;
        boolean z = false;
        switch (i) {
            case 0:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                Intrinsics.checkNotNullParameter(launcherActivity, "this$0");
                // MotionEvent action codes used here: 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE
                // and 3 ACTION_CANCEL.
                int action = event.getAction();
                if (action == 0) {
                    // DOWN must be consumed, or the view would not receive the following MOVE and
                    // UP events for this gesture.
                    return true;
                }
                // Release only counts after a MOVE has set touchStartX; a plain tap with
                // touchStartX still 0 falls through to return false.
                if ((action == 1 || action == 3) && launcherActivity.touchStartX != 0.0f) {
                    ImageView imageView2 = launcherActivity.swapImage;
                    Intrinsics.checkNotNull(imageView2);
                    // Decision bands relative to swipeThreshold: with a threshold of 1000, a
                    // handle x above 610 opens login, below 250 opens enrolment, and anything from
                    // 250 to 610 animates the handle back to 0.
                    if (imageView2.getX() > launcherActivity.swipeThreshold * 0.61d) {
                        launcherActivity.openLoginActivity();
                    } else {
                        ImageView imageView3 = launcherActivity.swapImage;
                        Intrinsics.checkNotNull(imageView3);
                        if (imageView3.getX() < launcherActivity.swipeThreshold * 0.25d) {
                            launcherActivity.openEnrollActivity();
                        } else {
                            // Slide the handle back to the start
                            ImageView imageView4 = launcherActivity.swapImage;
                            Intrinsics.checkNotNull(imageView4);
                            float x = imageView4.getX();
                            // Animates from the current x down to 0 over 200 ms with ease-in-out;
                            // each frame value goes to LauncherAnimationListener, which receives
                            // both the animator and the activity.
                            ValueAnimator ofFloat = ValueAnimator.ofFloat(x, 0.0f);
                            ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                            ofFloat.addUpdateListener(new LauncherAnimationListener(ofFloat, launcherActivity));
                            ofFloat.setDuration(200L);
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.play(ofFloat);
                            animatorSet.start();
                        }
                    }
                    return true;
                } else if (action == 2) {
                    // The first MOVE records the handle's current x as the drag origin; if the
                    // handle sits at exactly 0, touchStartX stays 0 and is recorded again on the
                    // next MOVE.
                    if (launcherActivity.touchStartX == 0.0f) {
                        z = true;
                    }
                    if (z) {
                        ImageView imageView8 = launcherActivity.swapImage;
                        Intrinsics.checkNotNull(imageView8);
                        launcherActivity.touchStartX = imageView8.getX();
                    }
                    float x3 = event.getX();
                    float f2 = launcherActivity.touchStartX;
                    ImageView imageView9 = launcherActivity.swapImage;
                    Intrinsics.checkNotNull(imageView9);
                    // getWidth() / 2 is integer division, so a width of 81 gives a half width of
                    // 40.
                    float width2 = imageView9.getWidth() / 2;
                    // Finger right of the origin plus half the handle width: the handle is centred
                    // under the finger, but only while the finger plus half width is still below
                    // swipeThreshold.
                    if (x3 > f2 + width2) {
                        float x4 = event.getX();
                        ImageView imageView10 = launcherActivity.swapImage;
                        Intrinsics.checkNotNull(imageView10);
                        float width3 = imageView10.getWidth() / 2;
                        float i3 = launcherActivity.swipeThreshold;
                        if (x4 + width3 < i3) {
                            ImageView imageView11 = launcherActivity.swapImage;
                            Intrinsics.checkNotNull(imageView11);
                            float x5 = event.getX();
                            ImageView imageView12 = launcherActivity.swapImage;
                            Intrinsics.checkNotNull(imageView12);
                            imageView11.setX(x5 - (imageView12.getWidth() / 2));
                        }
                    }
                    float x6 = event.getX();
                    float f3 = launcherActivity.touchStartX;
                    ImageView imageView13 = launcherActivity.swapImage;
                    Intrinsics.checkNotNull(imageView13);
                    float width4 = imageView13.getWidth() / 2;
                    // Same centring for a finger left of that point; together with the branch
                    // above, this covers every finger position except exactly origin plus half
                    // width.
                    if (x6 < f3 + width4) {
                        float x7 = event.getX();
                        ImageView imageView14 = launcherActivity.swapImage;
                        Intrinsics.checkNotNull(imageView14);
                        float width5 = imageView14.getWidth() / 2;
                        float i4 = launcherActivity.swipeThreshold;
                        if (x7 + width5 < i4) {
                            ImageView imageView15 = launcherActivity.swapImage;
                            Intrinsics.checkNotNull(imageView15);
                            float x8 = event.getX();
                            ImageView imageView16 = launcherActivity.swapImage;
                            Intrinsics.checkNotNull(imageView16);
                            imageView15.setX(x8 - (imageView16.getWidth() / 2));
                        }
                    }
                    float x9 = event.getX();
                    ImageView imageView17 = launcherActivity.swapImage;
                    Intrinsics.checkNotNull(imageView17);
                    float width6 = imageView17.getWidth() / 2;
                    float i5 = launcherActivity.swipeThreshold;
                    // Once the finger passes the threshold, the handle is pinned with its right
                    // edge at swipeThreshold, for example x = 1000 - 80 = 920 for an 80 px handle,
                    // as long as its centre is still under swipeThreshold + 100.
                    if (x9 + width6 > i5) {
                        ImageView imageView18 = launcherActivity.swapImage;
                        Intrinsics.checkNotNull(imageView18);
                        float x10 = imageView18.getX();
                        ImageView imageView19 = launcherActivity.swapImage;
                        Intrinsics.checkNotNull(imageView19);
                        float width7 = imageView19.getWidth() / 2;
                        float i6 = launcherActivity.swipeThreshold;
                        if (x10 + width7 < i6 + 100) {
                            ImageView imageView20 = launcherActivity.swapImage;
                            Intrinsics.checkNotNull(imageView20);
                            float i7 = launcherActivity.swipeThreshold;
                            ImageView imageView21 = launcherActivity.swapImage;
                            Intrinsics.checkNotNull(imageView21);
                            imageView20.setX(i7 - imageView21.getWidth());
                        }
                    }
                    float x11 = event.getX();
                    ImageView imageView22 = launcherActivity.swapImage;
                    Intrinsics.checkNotNull(imageView22);
                    float width8 = imageView22.getWidth() / 2;
                    float i8 = launcherActivity.swipeThreshold;
                    if (x11 + width8 < i8) {
                        ImageView imageView23 = launcherActivity.swapImage;
                        Intrinsics.checkNotNull(imageView23);
                        // Snaps a handle that has drifted within 4 px of the start back to exactly
                        // 0.
                        if (imageView23.getX() < 4.0f) {
                            ImageView imageView24 = launcherActivity.swapImage;
                            Intrinsics.checkNotNull(imageView24);
                            imageView24.setX(0.0f);
                        }
                    }
                    float x12 = event.getX();
                    ImageView imageView25 = launcherActivity.swapImage;
                    Intrinsics.checkNotNull(imageView25);
                    // Finger within half a handle width of the left edge while the handle is off
                    // 0: the handle is reset to the recorded drag origin.
                    if (x12 < imageView25.getWidth() / 2) {
                        ImageView imageView26 = launcherActivity.swapImage;
                        Intrinsics.checkNotNull(imageView26);
                        if (imageView26.getX() > 0.0f) {
                            ImageView imageView27 = launcherActivity.swapImage;
                            Intrinsics.checkNotNull(imageView27);
                            imageView27.setX(launcherActivity.touchStartX);
                        }
                    }
                    return true;
                } else {
                    // Other actions are not consumed, so the view's own handling still runs.
                    return false;
                }
            default:
                AssetsFragment assetsFragment = (AssetsFragment) this.target;
                Intrinsics.checkNotNullParameter(assetsFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "event");
                // The search field reacts only on ACTION_UP, so DOWN and MOVE return false and
                // pass through to the field.
                if (event.getAction() == 1) {
                    float rawX = event.getRawX();
                    // Touch landed on the end drawable of the search field
                    if (rawX >= ((AppCompatEditText) assetsFragment.findCachedViewById(R.id.search_Et)).getRight() - ((AppCompatEditText) assetsFragment.findCachedViewById(R.id.search_Et)).getCompoundDrawables()[2].getBounds().width()) {
                        Editable text = ((AppCompatEditText) assetsFragment.findCachedViewById(R.id.search_Et)).getText();
                        if (text != null) {
                            // A non-empty field is cleared; an already empty field instead
                            // triggers reloadFromFirstPage. A null text does neither, but the
                            // event is still consumed.
                            if (text.length() > 0) {
                                ((AppCompatEditText) assetsFragment.findCachedViewById(R.id.search_Et)).setText("");
                            } else {
                                assetsFragment.reloadFromFirstPage();
                            }
                        }
                        return true;
                    }
                }
                return false;
        }
    }
}
