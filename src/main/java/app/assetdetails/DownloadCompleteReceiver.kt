/*
 * Shows a long toast saying a file was downloaded for every broadcast it receives, ignoring the
 * intent's contents.
 */
package app.assetdetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class DownloadCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Toast.makeText(context, "File downloaded", Toast.LENGTH_LONG).show()

    }

}
