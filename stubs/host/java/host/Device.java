package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's side of a run: opens the manifest's launcher activity, answers permission requests
 * as a user who taps "Allow", follows the activities the app starts, and reads the screen.
 */
public final class Device {

    /** The last request the app made to another app's screen. */
    private static Intent outside;

    /** The last permission request answered, so that each is answered once. */
    private static ShadowActivity.PermissionsRequest answered;

    private Device() { }

    /**
     * What an installed app finds on a device and Robolectric leaves out: the package's signing
     * certificate (the SMS hash is made from it), and a network that reaches the internet.
     */
    public static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.signatures == null || info.signatures.length == 0) {
            info.signatures = new Signature[] {new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        }
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The network is Wi-Fi in the older NetworkInfo view too (Robolectric's default is a slow
        // mobile one that the task form does not count as connected).
        android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Opens the launcher activity of the manifest and follows the app until it settles. */
    public static Activity launch() {
        prepare();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    /** Opens the activity an intent names, then follows the app until it settles. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return settle(Robolectric.buildActivity(cls, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, grants what the activity asks for, and moves on to each activity it
     * starts, until nothing more happens. Returns the activity on top.
     */
    public static Activity settle(Activity top) {
        for (int step = 0; step < 20; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity shadow = shadowOf(top);
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                continue;
            }
            Intent next = shadow.getNextStartedActivity();
            if (next == null) {
                next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // The same start, as kept with its request code (-1 when no result is asked for).
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            if (next == null) {
                return top;
            }
            if (next.getComponent() == null) {
                // Another app's screen (the gallery): the user answers it through answer().
                outside = next;
                return top;
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity opened = Robolectric.buildActivity(cls, next).setup().get();
                if (opened.isFinishing() && started != null && started.requestCode >= 0) {
                    // A screen done at once hands its result back to the one that started it.
                    shadowOf(top).receiveResult(next, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
                } else {
                    top = opened;
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return top;
    }

    /**
     * Runs the main looper until the condition holds, giving background work (network calls,
     * Room) up to the given time to post its results.
     */
    public static boolean await(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            // The device's clock moves on as time passes, so that delayed work comes due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** The user taps the view: it must be shown, enabled, sized, on screen (scrolled there) and the one under the finger. */
    public static void tap(View view) {
        touch(view, MotionEvent.ACTION_UP);
    }

    /** The user taps the field and types the text into it. */
    public static void type(TextView field, CharSequence text) {
        tap(field);
        field.setText(text);
    }

    /** The user opens the spinner and picks the item at the position. */
    public static void choose(Spinner spinner, int position) {
        touch(spinner, MotionEvent.ACTION_CANCEL);
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Brings the view on screen as a user would, by scrolling the views that hold it, and puts a
     * finger on its middle: the view must be the one that takes the touch. The finger then leaves
     * (ACTION_UP, a tap) or slides off (ACTION_CANCEL). A scroll view still gliding takes a first
     * touch to stop itself; the user then touches again.
     */
    private static void touch(View view, int last) {
        String name = name(view);
        for (int attempt = 0; ; attempt++) {
            shadowOf(Looper.getMainLooper()).idle();
            frames(view);
            if (!view.isShown()) throw new AssertionError(name + " is not shown");
            if (!view.isEnabled()) throw new AssertionError(name + " is disabled");
            if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(name + " has no size");
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            View root = view.getRootView();
            Rect seen = new Rect();
            if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight())) {
                throw new AssertionError(name + " is off the screen");
            }
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0);
            root.dispatchTouchEvent(down);
            // The view that took the touch: the end of the chain of touch targets from the window down.
            View took = root;
            Object target;
            while (took instanceof ViewGroup && (target = ReflectionHelpers.getField(took, "mFirstTouchTarget")) != null) {
                took = ReflectionHelpers.getField(target, "child");
            }
            MotionEvent up = MotionEvent.obtain(now, now + 50, last, seen.exactCenterX(), seen.exactCenterY(), 0);
            root.dispatchTouchEvent(up);
            down.recycle();
            up.recycle();
            shadowOf(Looper.getMainLooper()).idle();
            if (took == view) return;
            boolean holder = false;
            for (android.view.ViewParent p = view.getParent(); p != null && !holder; p = p.getParent()) holder = p == took;
            if (attempt > 0 || took == root || !holder) throw new AssertionError(name + " is under " + name(took));
        }
    }

    /**
     * The screen's frames, until what holds the view stops gliding (a pager sliding to its page, a
     * form scrolling to its focused field): Robolectric draws none, so each frame plays the part of
     * the drawing that moves them on (computeScroll).
     */
    private static void frames(View view) {
        for (int frame = 0; frame < 120; frame++) {
            boolean moved = false;
            for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
                View holder = (View) p;
                int x = holder.getScrollX();
                int y = holder.getScrollY();
                holder.computeScroll();
                moved |= x != holder.getScrollX() || y != holder.getScrollY();
            }
            if (!moved && frame > 0) return;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")";
        } catch (RuntimeException noId) {
            return view.getClass().getName();
        }
    }

    /** The last request the app made to another app's screen (a browser, the store), or null. */
    public static Intent outside() {
        return outside;
    }

    /** The view with this id in the dialog on screen that holds it, once that dialog shows. */
    public static View inDialog(int viewId) {
        View[] found = new View[1];
        boolean shown = await(() -> {
            List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i).isShowing() && (found[0] = dialogs.get(i).findViewById(viewId)) != null) return true;
            }
            return false;
        }, 5_000);
        if (!shown) throw new AssertionError("no dialog on screen holds view " + viewId);
        return found[0];
    }

    /** Taps the view with this id in the dialog on screen that holds it, once that dialog shows. */
    public static void tapInDialog(int viewId) {
        inDialog(viewId).performClick();
    }

    /** The gallery's part: the user picks a photo (a new small JPEG), which goes back to the screen that asked. */
    public static Activity answerWithPhoto(Activity top) throws IOException {
        File photo = new File(top.getCacheDir(), "picked-" + System.nanoTime() + ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        return answer(top, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** The other app's screen (the gallery) returns the given data to the screen that asked. */
    public static Activity answer(Activity top, Intent data) {
        shadowOf(top).receiveResult(outside, Activity.RESULT_OK, data);
        return settle(top);
    }

    /** Lets the app's calls to the server finish and their answers reach the app. */
    public static void quiet() {
        localserver.LocalServer server = HostRunner.server();
        if (server != null) {
            await(() -> server.idleFor(300), 10_000);
        }
    }

    /** The activity is made again (the phone turned, or the app restored); returns the new one. */
    public static Activity recreate(Activity top) {
        org.robolectric.android.controller.ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(top), "controller");
        top.recreate();
        if (!await(() -> controller.get() != top, 5_000)) throw new AssertionError("the activity was not made again");
        return settle(controller.get());
    }

    /** Waits for the activity to start another one, then follows the app from there. */
    public static Activity next(Activity top, long millis) {
        ShadowActivity shadow = shadowOf(top);
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadow.peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null, millis);
        return settle(top);
    }

    /** The texts of the visible text views on screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
