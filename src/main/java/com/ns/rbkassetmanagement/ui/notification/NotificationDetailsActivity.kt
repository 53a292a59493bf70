/*
 * Shows one notification passed in as JSON under the intent extra item. onCreate installs the
 * toolbar with an up arrow whose taps go to a ClickDispatcher, then parses the extra into a
 * NotificationListItem. It fills the screen from that item: an image pager with a page indicator,
 * a formatted creation time, the title, the description and an optional tappable link. When the
 * extra is absent, only the toolbar is set up and the item keeps its default value.
 */
package com.ns.rbkassetmanagement.ui.notification

import android.graphics.Paint
import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.NotificationListItem
import com.ns.rbkassetmanagement.utils.onBoardIndicators.CirclePageIndicator
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.ui.fromJson
import app.ui.hide
import app.ui.show
import app.auth.observers.DispatchClickListener
import app.ui.listeners.ClickDispatcher
import notification.NotificationPagerAdapter
import java.util.Calendar
import java.util.Locale

class NotificationDetailsActivity : YSRBaseActivity() {
    val notificationList = listOf(
        "https://image.freepik.com/free-photo/copy-space-roses-flowers_23-2148860032.jpg",
        "https://www.onlinedelivery.in/images/detailed/17/265.jpg",
        "https://image.freepik.com/free-photo/copy-space-roses-flowers_23-2148860032.jpg",
        "https://www.onlinedelivery.in/images/detailed/17/265.jpg"
    )
    var notificationItem = NotificationListItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_details)
        setSupportActionBar(findViewById(R.id.toolbarDetail))
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setDisplayShowHomeEnabled(true);
        findViewById<Toolbar>(R.id.toolbarDetail).setNavigationOnClickListener(ClickDispatcher(this))
        if (intent.hasExtra("item")) {
            val notificationDetail: String? = intent.getStringExtra("item")

            notificationItem = fromJson(
                notificationDetail!!,
                NotificationListItem::class.java
            )

            val imageUrls = notificationItem.image_urls
            // A null image list leaves the pager and indicator as the layout defines them; a
            // non-null list drives both.
            if (imageUrls != null) {
                // The indicator is shown only with two or more images: 3 URLs show it, while 1 or
                // 0 hide it.
                if (imageUrls.size > 1) {
                    show(findViewById<CirclePageIndicator>(R.id.indicator))
                } else {
                    hide(findViewById<CirclePageIndicator>(R.id.indicator))
                }

                // The pager adapter gets the image URLs and the title; the indicator is bound to
                // this pager only afterwards.
                findViewById<ViewPager>(R.id.notificationVP).adapter =
                    NotificationPagerAdapter(
                        this,
                        imageUrls,
                        notificationItem.title
                    )

                findViewById<CirclePageIndicator>(R.id.indicator).setViewPager(
                    findViewById<ViewPager>(
                        R.id.notificationVP
                    )
                )

                //hiding pager when no images
                if (imageUrls.isEmpty()) {
                    hide(findViewById<ViewPager>(R.id.notificationVP))
                } else {
                    show(findViewById<ViewPager>(R.id.notificationVP))
                }
            }
            if (notificationItem.created_time != null) {
                // created_time is taken as seconds and scaled to milliseconds, e.g. 1500 becomes
                // 1500000.
                val timestamp = notificationItem.created_time!!.toLong()
                val date = Calendar.getInstance(Locale.ENGLISH)
                date.timeInMillis = timestamp * 1000L
                // hh is the 12-hour clock paired with the a marker, so 14:05 is shown as 02:05 PM
                // after the day-month-year part.
                val shortDate =
                    DateFormat.format("dd-MM-yyyy hh:mm a", date).toString()
                findViewById<AppCompatTextView>(R.id.timeStampTv).text = shortDate
            }
            findViewById<AppCompatTextView>(R.id.titleDetail).text = notificationItem.title
            findViewById<AppCompatTextView>(R.id.descriptionDetail).text =
                notificationItem.description

          // A null link skips this block entirely. A non-null link is always written into the
          // links view and made clickable, but the label and link views are only made visible when
          // it is non-empty.
          if (notificationItem.link != null) {
              val clickingLink = notificationItem.link!!
              findViewById<AppCompatTextView>(R.id.links).text = clickingLink

              if (clickingLink.isNotEmpty()) {
                  show(findViewById<AppCompatTextView>(R.id.linkLabel))
                  show(findViewById<AppCompatTextView>(R.id.links))
              }

              findViewById<AppCompatTextView>(R.id.links).paintFlags = Paint.UNDERLINE_TEXT_FLAG

              // DispatchClickListener receives the link text along with this activity.
              findViewById<AppCompatTextView>(R.id.links).setOnClickListener(
                  DispatchClickListener(
                      clickingLink,
                      this
                  )
              )
          }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
