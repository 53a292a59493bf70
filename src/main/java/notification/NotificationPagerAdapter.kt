/*
 * Shows one page per notification URL in a ViewPager, choosing between a PDF page and an image
 * page by looking at the URL text. PDF pages show a fixed icon, and tapping it opens
 * PDFLoadActivity through openLink. Image pages load the URL with Glide, and tapping them opens a
 * full-screen dialog that loads the URL again with Picasso. On both page kinds the download button
 * queues a DownloadManager request into the public Downloads directory. Each page object returned
 * to the pager is the inflated layout itself, which destroyItem removes and isViewFromObject
 * compares by identity.
 */
package notification

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter
import lansavel.polambadi.custom.TouchImageView
import com.bumptech.glide.Glide
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.notification.PDFLoadActivity
import com.ns.rbkassetmanagement.utils.NetworkUtils
import com.squareup.picasso.Picasso

/**
 * The title is forwarded only to the PDF viewer; context is nullable in type, but instantiateItem
 * and openLink dereference it with !!, so a null context throws as soon as a page is built or
 * opened.
 */
class NotificationPagerAdapter(private val context: Context?, private val dataList: List<String>, private val title: String?) : PagerAdapter() {
    override fun getCount(): Int {
        return dataList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.item_notification_view_pager, collection, false) as ViewGroup

        val imageView = layout.findViewById<TouchImageView>(R.id.notification_Pic)
        // The check matches ".pdf" anywhere in the URL, so a path segment or query string
        // containing that text also counts as a PDF.
        if (dataList[position].contains(".pdf")) {
            Glide.with(context!!)
                    .load(R.drawable.pdftext)
                    .placeholder(R.drawable.image_placeholder)
                    .into(imageView)

            // On PDF pages both the icon tap and the download button route through this lambda, so
            // pressing download also opens the viewer before the file is queued.
            var listener: (Int) -> Unit = { openLink(dataList[it]) }

            val notificationPdf_img: TouchImageView = layout.findViewById(R.id.notification_Pic)
            val notificationDownload: Button = layout.findViewById(R.id.notificationDownload)
            notificationPdf_img.setOnClickListener {
                // The listener opens the viewer; a second openLink here started it twice.
                listener(position)
            }
            notificationDownload.setOnClickListener {
                listener(position)
                val request = DownloadManager.Request(Uri.parse(dataList[position]))
                request.setTitle("YSR_notification")
                request.setMimeType("application/pdf")
                request.allowScanningByMediaScanner()
                request.setAllowedOverMetered(true)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The destination name is fixed, so every PDF download from any page targets the
                // same relative path under the public Downloads directory.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Downloads/YSR_Notification.pdf")
                // With a null context the cast to DownloadManager throws before anything is
                // queued.
                val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)
            }
        } else {
            Glide.with(context!!)
                    .load(dataList[position])
                    .placeholder(R.drawable.image_placeholder)
                    .into(imageView)

            // A no-op on image pages, so the listener calls below do nothing before the dialog or
            // download runs.
            var listener: (Int) -> Unit = { }

            layout.findViewById<TouchImageView>(R.id.notification_Pic).setOnClickListener {
                listener(position)
                // A new dialog and view are built on every tap, showing a circular progress
                // drawable as the placeholder until Picasso finishes loading.
                val alertDialog = AlertDialog.Builder(context)
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.item_alert_image_view, null)
                alertDialog.setView(view)

                val alertDialog2 = alertDialog.create()
                alertDialog2.show()

                // The params start as a copy of the shown dialog window's attributes and are
                // reapplied with both width and height set to MATCH_PARENT, so the dialog fills
                // the screen.
                val dialogWindow = alertDialog2.window
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialogWindow?.attributes)
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                alertDialog2.getWindow()?.setAttributes(layoutParams)
                val drawable = CircularProgressDrawable(context!!)
                drawable.strokeWidth = 10f
                drawable.centerRadius = 30f
                drawable.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.colorPrimary))
                drawable.start()
                val imageView = view.findViewById<AppCompatImageView>(R.id.imageView)
                Picasso.get()
                        .load(dataList[position])
                        .placeholder(drawable)
                        .into(imageView)
                // The close button is the only dismiss path set here.
                view.findViewById<AppCompatImageView>(R.id.btn_cancle).setOnClickListener { alertDialog2.dismiss() }
            }
            layout.findViewById<Button>(R.id.notificationDownload).setOnClickListener {
                listener(position)
                val request = DownloadManager.Request(Uri.parse(dataList[position]))
                request.setTitle("YSR Notification")
                request.setMimeType("application/png")
                request.allowScanningByMediaScanner()
                request.setAllowedOverMetered(true)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Image downloads also share one fixed file name, whatever page they come from.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Downloads/notification.png")
                val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)
            }
        }
        // Adding the layout to the container and returning that same layout is what lets
        // isViewFromObject match the page by identity.
        collection.addView(layout)
        return layout
    }

    /**
     * Passes the link under LINK and the adapter title under TITLEPDF; a null title becomes the
     * string "null" through toString. Without a network, only a short toast is shown.
     */
    fun openLink(link: String) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            val intent = Intent(context, PDFLoadActivity::class.java)
            val extras = Bundle()
            extras.putString("LINK", link)
            extras.putString("TITLEPDF", title.toString())
            intent.putExtras(extras)
            context!!.startActivity(intent)
        } else
            Toast.makeText(context, "No internet!", Toast.LENGTH_SHORT).show()
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

}
