/*
 * Splash screen that runs a chain of root probes, makes sure the runtime permissions are granted,
 * and then routes the user to the next screen based on stored preferences. onCreate stores the
 * domain and version preferences and builds the view model. Each onStart runs isRooted and then
 * checkAndRequestPermissions. When every permission is already granted it goes straight to
 * navigateToNextScreen; otherwise the system request's answer arrives in
 * onRequestPermissionsResult, which either navigates or shows a retry, settings or exit dialog.
 * For the MAO user type, navigation waits for the first location delivered to the pendingLocation
 * callback, which also posts that location during configured tracking hours.
 */
package com.ns.rbkassetmanagement.ui.splash

import analytics.RootConstants
import analytics.RootDetector
import analytics.RootLogger
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.codec.BitStringDecoder
import app.codec.BitStringEncoder
import app.location.ApiViewModel
import app.networking.ApiClientHolder
import app.prefs.PreferenceStore
import app.ui.parseTime
import app.ui.save
import com.ns.rbkassetmanagement.BuildConfig
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.constants.URLConstant
import com.ns.rbkassetmanagement.domain.networking.api.Client
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity
import com.ns.rbkassetmanagement.ui.launcher.LauncherActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import com.ns.rbkassetmanagement.utils.root_utils.RootBeerNative
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity
import imagefx.PendingLocationCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Calendar
import java.util.Date

class SplashActivity : YSRLocationBaseActivity() {

    // special companion object to use static
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Created in onCreate; being lateinit, any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: ApiViewModel
    /**
     * The media permission is picked once, when the activity is constructed: on API 33 and above
     * the array is READ_MEDIA_IMAGES, CAMERA, COARSE and FINE location, and below it
     * WRITE_EXTERNAL_STORAGE replaces the first entry.
     */
    private var requiredPermissions = arrayOf(
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Asks only for what is still missing, with request code 100, which is the only code
     * onRequestPermissionsResult acts on; if, say, only CAMERA is ungranted, the request holds
     * just CAMERA, and if nothing is missing it navigates at once.
     */
    private fun checkAndRequestPermissions() {
        val permissionsToRequest = mutableListOf<String>()

        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }

        if (permissionsToRequest.isNotEmpty()) {
            // The request is asynchronous, so the flow continues in onRequestPermissionsResult
            // rather than here.
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), 100)
        } else {
            navigateToNextScreen()
        }
    }

    private fun navigateToNextScreen() {
        // A missing auth_key becomes empty through orEmpty, so both cases send the user to
        // LauncherActivity and close the splash.
        val authKey = PreferenceStore.YPreference.getString("auth_key", null).orEmpty()

        if (authKey.isEmpty()) {
            startScreen(this, LauncherActivity::class.java)
            finish()
        } else {
            // Both ysr and polambadi must be true to open the Polambadi home; ysr true with
            // polambadi false falls through to the user_type routing below.
            if(PreferenceStore.YPreference.getBoolean("ysr", false)){
                if(PreferenceStore.YPreference.getBoolean("polambadi", false)) {
                    startScreen(this, YSRPolambadiHomeActivity::class.java)
                    return
                }
            }
            val defaultUserType = getString(R.string.str_user_rbk)
            // A missing user_type falls back to the RBK label and is compared with the MAO label
            // ignoring case, so only a stored value matching the MAO label takes the location
            // branch.
            val userType = PreferenceStore.YPreference.getString("user_type", defaultUserType).orEmpty()

            if (userType.equals(getString(R.string.str_user_mao), ignoreCase = true)) {
                // The performance screen is opened only on the first location update
                var launchCount = 1
                pendingLocation = object : PendingLocationCallback {
                    override fun accept(location: Location) {
                        // With the defaults of 10 and 18, the tracking window is 10:00 to 18:00.
                        val startTrackingTime: Int =
                            PreferenceStore.YPreference.getInt("start_track_time", 10)
                        val endTrackingTime: Int =
                            PreferenceStore.YPreference.getInt("end_track_time", 18)
                        // When no track_days set is stored, no location is ever posted, though
                        // navigation still happens below.
                        val trackDays: Set<String>? = PreferenceStore.YPreference
                            .getStringSet("track_days", null)
                        // Calendar numbers days from 1 for Sunday to 7 for Saturday, so track_days
                        // must hold these digits as strings, e.g. "2" for Monday.
                        val day: String = Calendar.getInstance().get(Calendar.DAY_OF_WEEK).toString()

                        // Get the current time
                        val calendar = Calendar.getInstance()
                        val currentTime =
                            calendar[Calendar.HOUR_OF_DAY].toString() + ":" + calendar[Calendar.MINUTE]
                        val loginTimeObj: Date = parseTime(currentTime)
                        val fs = parseTime(startTrackingTime.toString() + ":00")
                        val es = parseTime(endTrackingTime.toString() + ":00")

                        // Both comparisons are strict: with the defaults, 14:30 is inside the
                        // window, but exactly 10:00 or 18:00 is not.
                        if (fs.before(loginTimeObj) && es.after(loginTimeObj)) {
                            if ((trackDays != null) && (trackDays.contains(day))) {
                                val map = HashMap<String, String>()
                                map["latitude"] = location.latitude.toString() + ""
                                map["longitude"] = location.longitude.toString() + ""
                                // Sends whether the fix came from a mock location provider along
                                // with the coordinates.
                                map["isMockLatLng"] = location.isFromMockProvider.toString() + ""
                                val client: Client = ApiClientHolder.instance.client
                                val stringCall = client.sendMAOLocation(map)
                                // The upload is fire-and-forget; neither callback does anything,
                                // so a failed send never holds back or changes navigation.
                                stringCall.enqueue(object : Callback<BaseResponse?> {
                                    override fun onResponse(
                                        call: Call<BaseResponse?>,
                                        response: Response<BaseResponse?>,
                                    ) {
                                    }

                                    override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                                    }
                                })
                            }
                        }

                        // Runs whether or not the location was posted, so the performance screen
                        // opens on the first fix even outside tracking hours.
                        if (launchCount == 1) {
                            startScreen(this@SplashActivity, PerformanceActivity::class.java)
                            launchCount++
                        }
                    }
                }
            } else {
                // Non-MAO users reach the performance screen without waiting for a location.
                startScreen(this, PerformanceActivity::class.java)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            100 -> {
                // Collects only the denied permissions; denied counts them, so zero means every
                // requested permission was granted.
                val perms: MutableMap<String, Int> = HashMap()
                var denied = 0
                // Collect the denied permissions
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        perms[permissions[i]] = grantResults[i]
                        denied++
                    }
                }
                denied.toString()
                if (denied != 0) {
                    // Walks the denied permissions, showing a retry or exit dialog for each one
                    // whose rationale may still be shown, and stops at the first one where it may
                    // not.
                    for (perm in perms.keys) {
                        // user rejected the permission
                        val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            perm
                        )
                        // True when the user denied earlier without choosing not to be asked
                        // again, so another system request can still appear.
                        if (showRationale) {
                            //pop up exit dialog
                            showDialog(
                                "",
                                "This app needs Location and Storage permissions to work without any issues and problems.",
                                "Yes, Grant permissions",
                                DialogInterface.OnClickListener { _, _ -> checkAndRequestPermissions() },
                                "No, Exit app",
                                DialogInterface.OnClickListener { _, _ -> finish() },
                                false
                            )
                        } else {
                            //pop up exit dialog
                            showDialog(
                                "",
                                "You have denied some permissions to the app. Please allow all permissions at [Setting] > [Permissions] screen",
                                "Go to Settings",
                                DialogInterface.OnClickListener { _, _ ->
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                    // After the user returns from the app settings screen, onStart
                                    // runs again and re-checks the permissions.
                                    startActivity(intent)
                                },
                                "No, Exit app",
                                DialogInterface.OnClickListener { _, _ -> finish() },
                                false
                            )
                            // One settings dialog is enough, since a single visit to the settings
                            // screen can grant all of them.
                            break
                        }
                    }
                } else {
                    // Every requested permission was granted, so routing continues.
                    navigateToNextScreen()
                }

            }

            else -> {}
        }
    }

    /**
     * Builds and shows the dialog immediately and also returns it; with isCancelAble false, back
     * presses and outside touches do not dismiss it, so the user must pick a button.
     */
    private fun showDialog(
        title: String?,
        msg: String?,
        positiveLabel: String?,
        positiveOnClickListener: DialogInterface.OnClickListener?,
        negativeLabel: String?,
        negativeOnClickListener: DialogInterface.OnClickListener?,
        isCancelAble: Boolean,
    ): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setCancelable(isCancelAble)
        builder.setMessage(msg)
        builder.setPositiveButton(positiveLabel, positiveOnClickListener)
        builder.setNegativeButton(negativeLabel, negativeOnClickListener)
        val alertDialog = builder.create()
        alertDialog.show()
        return alertDialog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        setContentView(R.layout.activity_splash)
        supportActionBar?.hide()
        // Encodes the version name and decodes it again without keeping the result; any exception
        // is only printed, and the splash carries on.
        try {
            val enc = BitStringEncoder.encodeBitString(BuildConfig.VERSION_NAME)
            BitStringDecoder.decodeBitString(enc)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Stores the server domain and the app version in preferences before any screen that
        // follows reads them.
        save {
            putString("domain", URLConstant.serverUrl("https://api.example/api/"))
            putString("version", BuildConfig.VERSION_NAME)
        }
        // NewInstanceFactory.create only instantiates the class, so this view model is not held in
        // the activity's ViewModelStore and is not retained across configuration changes.
        mViewModel = ViewModelProvider.NewInstanceFactory().create(ApiViewModel::class.java)
    }


    /**
     * onStart runs on every start, including the return from the app settings screen, so
     * permissions are re-checked each time.
     */
    @RequiresApi(33)
    override fun onStart() {
        super.onStart()
        // Root probes run first; each branch then carries on to the permission check.
        if (isRooted()) {
            checkAndRequestPermissions()
        } else {
            checkAndRequestPermissions()
        }
    }

    /**
     * Probes in a fixed order and returns true at the first hit: root packages, an su file,
     * insecure build properties, writable system mounts, test-keys tags, which su, the native
     * check, then a magisk file. The shell commands run only when the earlier checks find nothing.
     */
    private fun isRooted(): Boolean {

        val rootDetector = RootDetector(this)

        if (rootDetector.hasRootPackage(ArrayList(listOf(*RootConstants.ROOT_PACKAGES_A).toList()))) {
            return true
        }
        if (rootDetector.hasRootPackage(ArrayList(listOf(*RootConstants.ROOT_PACKAGES_B)))) {
            return true
        }
        if (rootDetector.hasRootFile("su")) {
            return true
        }

        // Checks build properties that indicate a debuggable or insecure build
        val propsToCheck: MutableMap<String?, String?> = HashMap()
        // A getprop line such as "[ro.debuggable]: [1]" matches because it contains both the key
        // and "[1]".
        propsToCheck["ro.debuggable"] = "1"
        propsToCheck["ro.secure"] = "0"

        var buildProps: List<String?>? = null


        try {
            val getPropExec: Process = Runtime.getRuntime().exec("getprop")
            val stdoutStream: InputStream? = getPropExec.getInputStream()
            if (stdoutStream != null) {
                val inputStream: InputStream = stdoutStream
                val s: java.util.Scanner =
                    java.util.Scanner(inputStream as java.io.InputStream?).useDelimiter("\\A")
                buildProps = listOf(*s.next().split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray())
            } else {
                buildProps = null
            }
        } catch (t: IOException) {
            t.printStackTrace()
            buildProps = null
        } catch (t: NoSuchElementException) {
            t.printStackTrace()
            buildProps = null
        }

        var dangerousPropFound = false
        if (buildProps != null) {
            // Keeps scanning after a match, so every insecure property found is logged before
            // returning.
            for (line: String? in buildProps) {
                for (key: String? in propsToCheck.keys) {
                    if (line?.contains(key!!) == true && line.contains("[" + propsToCheck.get(key) + "]")) {
                        RootLogger.logDetected()
                        dangerousPropFound = true
                    }
                }
            }
        }
        if (dangerousPropFound) {
            return true
        }

        var mountLines: List<String?>? = null

        try {
            val mountExec: Process = Runtime.getRuntime().exec("mount")
            val stdoutStream: InputStream? = mountExec.getInputStream()
            if (stdoutStream != null) {
                val inputStream: InputStream = stdoutStream
                val s: java.util.Scanner =
                    java.util.Scanner(inputStream as java.io.InputStream?).useDelimiter("\\A")
                mountLines =
                    listOf(*s.next().split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray())
            } else {
                mountLines = null
            }
        } catch (t: IOException) {
            t.printStackTrace()
            mountLines = null
        } catch (t: NoSuchElementException) {
            t.printStackTrace()
            mountLines = null
        }

        var rwMountFound = false
        if (mountLines != null) {
            for (line: String? in mountLines) {
                // A line such as "/dev/block/dm-0 /system ext4 rw,seclabel 0 0" splits into fields
                // where index 1 is the mount point and index 3 the options.
                val args: List<String?> = listOf(*line?.split(" ".toRegex())
                    ?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()!!)
                // Lines with fewer than four fields are logged and skipped rather than indexed.
                if (args.size < 4) {
                    RootLogger.log("Error formatting mount line: " + line)
                    continue
                }
                val mountPoint: String? = args.get(1)
                val mountOptions: String? = args.get(3)

                for (pathToCheck: String? in RootConstants.RW_MOUNT_PATHS) {
                    // The mount point must equal a listed path exactly, ignoring case, before its
                    // options are checked.
                    if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                        for (option: String? in mountOptions?.split(",".toRegex())
                            ?.dropLastWhile { it.isEmpty() }?.toTypedArray()!!) {
                            if (option.equals("rw", ignoreCase = true)) {
                                RootLogger.logDetected()
                                rwMountFound = true
                                // Stops scanning this mount's options once "rw" is found; the
                                // other paths and lines are still checked.
                                break
                            }
                        }
                    }
                }
            }
        }
        if (rwMountFound) {
            return true
        }

        if (isTestKeysBuild()) {
            return true
        }

        if (checkForSuBinary()) {
            return true
        }

        if (checkForRootNative()) {
            return true
        }

        if (checkForMagiskBinary(rootDetector)) {
            return true
        }

        return false
    }

    private fun isTestKeysBuild(): Boolean {
        val buildTags: String? = Build.TAGS
        // Builds signed with test keys report "test-keys" in Build.TAGS.
        return (buildTags != null && buildTags.contains("test-keys"))
    }

    /**
     * Any output line from "which su" counts as found; every exception returns false, and the
     * process is destroyed in finally on every path.
     */
    private fun checkForSuBinary(): Boolean {
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            val `in`: BufferedReader = BufferedReader(InputStreamReader(process.getInputStream()))
            if (`in`.readLine() != null) {
                return true
            } else {
                return false
            }
        } catch (t: Throwable) {
            return false
        } finally {
            if (process != null) {
                process.destroy()
            }
        }
    }

    private fun checkForMagiskBinary(rootDetector: RootDetector): Boolean {
        // Uses the same file lookup as the su check, with "magisk" as the name.
        return rootDetector.hasRootFile("magisk")
    }

    private fun checkForRootNative(): Boolean {
        // Without the native library loaded, this check cannot run and reports not rooted.
        if (!RootBeerNative.libraryLoaded) {
            RootLogger.log("We could not load the native library to test for root")
            return false
        }
        val searchPaths: Array<String> = RootConstants.getPaths()
        // Appends "su" directly to each search path, so an entry such as "/system/bin/" becomes
        // "/system/bin/su".
        val paths = Array(searchPaths.size) { searchPaths[it] + "su" }
        val rootBeerNative: RootBeerNative = RootBeerNative()
        try {
            rootBeerNative.setLogDebugMessages(true)
            // Any positive count from the native check means root was found; a missing native
            // method surfaces as UnsatisfiedLinkError and gives false.
            return (rootBeerNative.checkForRoot(paths) > 0)
        } catch (e: UnsatisfiedLinkError) {
            return false
        }
    }

}
