/*
 * Downloads a file through the system DownloadManager from a button click, gated by the
 * WRITE_EXTERNAL_STORAGE permission. onCreate runs the permission check at start. If the
 * permission is missing, the check shows a rationale dialog whose OK button is handled by
 * PermissionDialogClickListener, or requests the permission directly. The permission result then
 * updates permissionGranted, which the click handler reads before enqueuing.
 */
package com.ns.rbkassetmanagement.ui.assets_details

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.ns.rbkassetmanagement.R
import app.assetdetails.DownloadCompleteReceiver
import app.camera.PermissionDialogClickListener

/**
 * Downloads a file through DownloadManager; a download is enqueued only once permissionGranted is
 * true, which is set when the permission is already held or a result for permissionRequestCode grants it.
 */
class UserCertificateActivity : AppCompatActivity() {

    /**
     * This is an instance field, so it starts false again whenever the activity is recreated,
     * until the permission check in onCreate or a new permission result sets it.
     */
    var permissionGranted = false
    /**
     * Stays empty until btnDownloadClickEvent assigns the download address.
     */
    var downloadUrl = ""

    @JvmField val permissionRequestCode = 1234

    /**
     * The single View parameter gives this method the signature of a layout onClick handler.
     */
    fun btnDownloadClickEvent(view: View) {

        downloadUrl = "https://4html.net/PDFViewer/#/source/Automated%20deprecated-API%20usage%20update%20for%20Android%20apps%20How%20far%20a.pdf"

        Toast.makeText(this, "download will start", Toast.LENGTH_LONG).show()

            Toast.makeText(this, "starting download  3 .. ", Toast.LENGTH_LONG).show()

            // The request is built before the permission test, so it is discarded when
            // permissionGranted is false; the user must click again after granting, because only
            // this method enqueues.
            val request =    DownloadManager.Request(Uri.parse(downloadUrl))
            request.allowScanningByMediaScanner()
            // The system notification stays visible while downloading and after the download
            // completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            if (permissionGranted) {
                manager.enqueue(request)
            } else {
                Toast.makeText(this, "Unable to download", Toast.LENGTH_LONG).show()
                // The download is not retried after this check; a later grant only sets the flag.
                checkStoragePermission()
            }

            // A new receiver for download completion is registered on every click, even when
            // nothing was enqueued.
            registerReceiver(
                DownloadCompleteReceiver(),
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )

    }

    fun checkStoragePermission() {
        Toast.makeText(this, "starting download..1..", Toast.LENGTH_LONG).show()

        // Only a missing permission leads to the dialog or request; when it is already held, the
        // flag is set at once.
        if (checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // This returns true when the user has denied the permission before, so an explanation
            // is shown first.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Required permission to write external storage to save downloaded file.")
                builder.setTitle("Please Grant Write Permission")
                builder.setPositiveButton("OK", PermissionDialogClickListener(this))
                // A null listener makes Cancel only dismiss the dialog, leaving permissionGranted
                // false.
                builder.setNeutralButton("Cancel", null)
                val dialog = builder.create()
                dialog.show()
            } else {
                // The answer arrives asynchronously in onRequestPermissionsResult with
                // permissionRequestCode.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
        } else {
            Toast.makeText(this, "cannot start download", Toast.LENGTH_LONG).show()

            permissionGranted = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_certificate)

        checkStoragePermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only one permission is requested, so grantResults[0] is its result; an empty array,
            // as for an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "starting download 2..", Toast.LENGTH_LONG).show()

                permissionGranted = true
            } else {
                // Setting false explicitly clears a grant recorded earlier when a later request is
                // denied.
                permissionGranted = false
                Toast.makeText(
                    this,
                    "Permission Denied. This app will not work with right permission.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


}
