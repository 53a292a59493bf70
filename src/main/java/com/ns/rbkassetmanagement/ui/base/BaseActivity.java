/*
 * Shared base for the app's screens. It sets up the toolbar and launches an image crop screen,
 * then filters the cropped image by file size. It also manages a single reusable progress dialog,
 * shows coloured snackbars for errors, warnings and network failures, builds the common options
 * menu, and restarts a shared inactivity timer on every resume and user touch. The crop flow spans
 * two calls: startImageCrop stores the callback and launches the crop activity with request code
 * 203, and onActivityResult later hands the accepted Uri, or null, back to that stored callback.
 * Every snackbar helper draws into rootView, which onCreate captures.
 */
package com.ns.rbkassetmanagement.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.common.App;
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity;
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity;
import com.theartofdev.edmodo.cropper.CropImage$ActivityResult;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.core.main.listeners.callbacks.ConfirmListener;
import app.core.main.listeners.callbacks.ImageCropCallback;
import app.core.main.timer.SessionTimer;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import util.common.CommonUtils;

import o0.a.b.c;

public class BaseActivity extends AppCompatActivity {
    /**
     * Content view captured in onCreate; every snackbar helper anchors to it, and
     * showNoInternetError is the only one that skips when it is null.
     */
    public View rootView;

    /**
     * Built once by the first showProgress call and reused afterwards, so a message passed to
     * later calls is not applied to the dialog.
     */
    public Dialog progressDialog;

    static {
        // Runs once when the class loads, before any subclass activity is created, so AppCompat
        // can load vector drawables from resources on every screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public BaseActivity() {
    }

    /**
     * Does nothing when toolbar is null; the up arrow appears only when isHomeEnabled is true, and
     * the title is replaced only when s is non-empty, so null or an empty string keeps the default
     * title.
     */
    public void setupToolbar(Toolbar toolbar, boolean isHomeEnabled, String s) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            if (isHomeEnabled) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }

            if (s != null && !s.isEmpty()) {
                getSupportActionBar().setTitle(s);
            }
        }
    }

    /**
     * Kept between startImageCrop and onActivityResult; a second startImageCrop replaces it, so
     * only the latest caller receives the result.
     */
    public ImageCropCallback cropCallback;

    /**
     * Opens the crop screen; the cropped image is passed to the given callback.
     */
    public void startImageCrop(ImageCropCallback cropCallback, boolean aspectRation, boolean crop_oval_rect) {
        this.cropCallback = cropCallback;

        CropImageOptions options = new CropImageOptions();
        options.g = CropImageView.d.ON;
        options.Z = aspectRation;
        options.a0 = crop_oval_rect;
        options.a();
        options.a();
        // The intent explicitly targets CropImageActivity, and its result comes back to
        // onActivityResult under request code 203.
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // 203: crop request code
        startActivityForResult(intent, 203);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the crop request is handled here; LocationBaseActivity calls this first and then
        // handles its own code 1.
        if (requestCode == 203) {
            CropImage$ActivityResult result = null;
            if (data != null) {
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.d;
                Uri imageUri = null;
                File file;
                try {
                    // The cropped file's path is resolved through CommonUtils before the size
                    // check; any exception from here on is only logged and leaves imageUri null.
                    String path = CommonUtils.getFilePath(resultUri.getPath(), BaseActivity.this);
                    file = new File(path);

                    file.length();
                    file.getAbsolutePath();
                    file.getName();
                    // Size is measured in whole kilobytes by integer division, so files up to
                    // 154,623 bytes pass (154,623 / 1024 = 150), while 154,624 bytes gives 151 and
                    // is rejected with an error snackbar; a missing file is rejected the same way.
                    if (file.exists() && file.length() / 1024 <= 150) {
                        imageUri = Uri.fromFile(file);
                    } else {
                        showError(getString(R.string.please_select_image_less_than_100kb));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The callback runs even when the file was rejected or the lookup threw, and then
                // receives null, so callers must handle a null Uri.
                if (cropCallback != null) {
                    cropCallback.onImageCropped(imageUri);
                }

            } else if (resultCode == 204) {
                // 204: cropping failed
                if (cropCallback != null) {
                    // No Uri is delivered on this path; any other result code, such as a cancel,
                    // reaches neither callback method.
                    cropCallback.onCropError();
                }
            }
        }

    }


    /**
     * Applies a white status bar with dark status bar icons.
     */
    public void applyLightStatusBar(Context context) {
        // Replaces all other system UI visibility flags with only the light status bar flag; the
        // white colour is resolved from the passed context, not from this activity.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.colorWhite));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 8.0 (API 26) the orientation is left as declared; every other version is
        // locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        rootView = findViewById(android.R.id.content);

    }

    public void showProgress(String msg) {
        try {
            // A new dialog is built only when none exists and the activity is not finishing; the
            // message line is hidden when the text is null or empty.
            if (!isFinishing() && progressDialog == null) {
                Dialog mProgressDialog = new Dialog(this, R.style.CustomDialogAnim);
                mProgressDialog.setContentView(R.layout.view_progress_bar);
                mProgressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ProgressBar progressBar = mProgressDialog.findViewById(R.id.progressBarLoading);

                mProgressDialog.setCancelable(false);
                TextView textView = mProgressDialog.findViewById(R.id.dialog_message);

                textView.setText(msg);

                if (msg != null && msg.length() > 0) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                progressDialog = mProgressDialog;
            }
            // Dismissing first keeps a dialog that is already on screen from being shown twice;
            // any exception from building or showing it is swallowed.
            dismissProgress();
            if (progressDialog != null) {
                progressDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Skipped while the activity is finishing; the dialog object is kept, so a later showProgress
     * reuses it.
     */
    public void dismissProgress() {
        try {
            if (!isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNoInternetError() {
        if (rootView != null) {
            CommonUtils.showSnackbar(rootView, R.color.error_color, rootView.getContext()
                    .getString(R.string.please_check_your_internet_connection));
        }
    }

    public void showError(final String errorText) {
        CommonUtils.showSnackbar(rootView, R.color.error_color, errorText);
    }

    public void showWarning(String s) {
        CommonUtils.showSnackbar(rootView, R.color.warning_color, s);
    }

    public void showSuccess(final String successText) {
        CommonUtils.showSnackbar(rootView, R.color.success_color, successText);
    }

    public void showInfo(final String infoText) {
        CommonUtils.showSnackbar(rootView, R.color.info_color, infoText);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // The flag comes from the private pref_app preferences and defaults to false, so the YSR
        // Polambadi item is hidden only when is_mao_user was stored as true.
        boolean isMaoUser = getSharedPreferences("pref_app", MODE_PRIVATE).getBoolean("is_mao_user", false);

        if (isMaoUser) {
            menu.findItem(R.id.menu_home_YSRPol).setVisible(false);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Every handled item closes the current activity: the up arrow just finishes, while the
        // other two first start their target screen; unknown items fall through to the default
        // handling.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

            case R.id.menu_home_screen:
                startActivity(PerformanceActivity.newIntent(this));
                finish();
                return true;

            case R.id.menu_home_YSRPol:
                goToHome(this);
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    public void goToHome(Context context) {
        startActivity(YSRPolambadiHomeActivity.newIntent(context));
    }

    public ConfirmListener sessionHandler;


    /**
     * The snackbar shows for 2000 ms before App.logout runs with the given activity; new Handler()
     * binds to the calling thread's looper, so this must be called from a looper thread, normally
     * the main thread.
     */
    public void showSessionExpired(final Activity activity) {
        CommonUtils.showSnackbar(rootView, R.color.error_color, "Session expired");

        new Handler().postDelayed(() -> App.logout(activity), 2000);

    }

    /**
     * ConnectException is a subclass of SocketException, so it must be tested first or it would
     * get the generic socket message; anything else shows the exception's localized message, which
     * may be null.
     */
    public void showErrorFor(final Throwable error) {
        if (error instanceof TimeoutException) {
            showError("Time out, please try later.");
        } else if (error instanceof SocketTimeoutException) {
            showError("Internet connection is slow. Please try again.");
        } else if (error instanceof ConnectException) {
            showError("Unable to connect to server, please try later.");
        } else if (error instanceof SocketException) {
            showError("Socket problem, please try later.");
        } else {
            showError(error.getLocalizedMessage());
        }
    }

    /**
     * sessionHandler must be assigned before this is called; the dialog is dismissed before the
     * listener runs.
     */
    public void onConfirmDismiss(Dialog dialog, View view) {
        dialog.dismiss();
        sessionHandler.onConfirm();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Runs on a background thread, reads the store page for packageName and returns the version
     * text found there; the value is also kept in latestVersion.
     */
    public static class PlayStoreVersionTask extends AsyncTask<String, String, String> {

        public String latestVersion;

        public final String packageName;

        public PlayStoreVersionTask(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public String doInBackground(String... params) {
            try {
                // The English store listing URL is built from packageName alone.
                String packageNameURL = "https://play.google.com/store/apps/details?id=" + packageName + "&hl=en";
                c connection = (c) j0.c.z.a.x(packageNameURL);
                c.c_2 request = (c.c_2) connection.a_3;
                j0.c.z.a.Q(true, "Timeout milliseconds must be 0 (infinite) or greater");
                request.e = 30000;
                j0.c.z.a.e0("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6",
                        "User agent must not be null");
                ((c.b) connection.a_3).f("User-Agent",
                        "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                j0.c.z.a.e0("http://www.google.com", "Referrer must not be null");
                ((c.b) connection.a_3).f("Referer", "http://www.google.com");

                // The version text is the eighth match of the store page selector
                latestVersion = connection.b().N(".hAyfc .htlgb").get(7).K();

            } catch (IOException | IndexOutOfBoundsException e) {
                // Both failures are only logged and leave latestVersion null, so the task returns
                // null; other exception types are not caught here.
                e.printStackTrace();

            }

            return latestVersion;
        }
    }

    /**
     * Returns the activity itself for code that asks for a Context.
     */
    public Context getContext() {
        return this;
    }

    public String getAppVersion() {
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Produces v followed by the versionName, for example versionName 2.1 gives v2.1; an
            // empty string is returned if the package lookup fails.
            version = String.format("%s", "v" + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Restart the inactivity timer
        SessionTimer current = SessionTimer.current;
        // The shared SessionTimer.current is replaced on each touch: the old timer is cancelled
        // and marked not running, and a fresh one bound to this activity is started.
        if (current != null) {
            current.cancel();
            current.running = false;
        }
        (SessionTimer.current = new SessionTimer(this)).startTimer();
    }

    /**
     * Returns the activity itself for code that asks for an Activity.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the inactivity timer
        SessionTimer current = SessionTimer.current;
        // Same restart as in onUserInteraction, so returning to any screen also starts a fresh
        // timer owned by that activity.
        if (current != null) {
            current.cancel();
            current.running = false;
        }
        (SessionTimer.current = new SessionTimer(this)).startTimer();

    }
}
