/*
 * Shows a horizontally paged calendar for the tour diary, with the chosen day written into the
 * title. The calendar runs from the moment the screen opens to the same moment one year later,
 * with today preselected. Tapping a date rewrites the title through the adapter's callback. The
 * left and right icons get navigation listeners that share mutable position holders with each
 * other, so a change made by one listener is seen by the other.
 */
package com.ns.rbkassetmanagement.ui.tour_Dairy

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import model.calendar.CalendarConfig
import app.calendar.CalendarAdapter
import app.clicks2.ViewClickListener
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.databinding.HomeListBindingBase
import kotlin.jvm.internal.Ref
import app.attendance.observers.GroupWeekClickListener
import tourdairy.TourNavClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActivityTourDairy : YSRBaseActivity() {

    var monthDateFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
    var calendar = Calendar.getInstance(Locale.ENGLISH)
    lateinit var binding: HomeListBindingBase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour_dairy)
        setupToolbar(findViewById<Toolbar>(R.id.toolBar_tourDairy), true, getString(R.string.str_tour_dairy))
        binding.actionButton.setOnClickListener(ViewClickListener(this))
        // One timestamp is used as the preselected date, the first title and the base for the
        // range end, so all three agree.
        val currentDate = Date(System.currentTimeMillis())
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        endCal.time = currentDate
        // The end is today plus one year, so the adapter covers twelve months ahead of the start.
        endCal.add(Calendar.YEAR, 1)
        val orientation = CalendarConfig.Orientation.HORIZONTAL
        val config = CalendarConfig(
            orientation,
            Locale.getDefault(),
            showPreviousMonth = true
        )
        // Weeks are laid out starting on Sunday, whatever the device locale says.
        config.firstDayOfWeek = CalendarConfig.WeekDay.SUNDAY
        // Formats as short weekday, two-digit day, short month and year in the config locale. If
        // formatting throws, the catch yields null and the elvis turns it into an empty title.
        binding.titleText.text = try {
            SimpleDateFormat("EEE, dd MMM yyyy", config.locale).format(currentDate)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ""
        val calendarAdapter = CalendarAdapter(
            startDate = startCal.time,
            endDate = endCal.time,
            config = config,
            selectedDate = currentDate, // Use current date
            listener = object : CalendarAdapter.OnDateClickListener {
                // Runs on each tapped date and rebuilds the title with the same pattern and
                // fallback used at startup.
                override fun onDateClick(date: Date) {
                    binding.titleText.text = try {
                        SimpleDateFormat("EEE, dd MMM yyyy", config.locale).format(date)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } ?: ""
                }
            }
        )
        binding.itemList.adapter = calendarAdapter
        // The layout manager is boxed in an ObjectRef so that both navigation listeners hold the
        // same reference, not separate copies.
        val tourLayoutManagerHolder = Ref.ObjectRef<LinearLayoutManager>()
        tourLayoutManagerHolder.element = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.itemList.layoutManager = tourLayoutManagerHolder.element
        val leftItem = Ref.IntRef()
        leftItem.element = tourLayoutManagerHolder.element!!.findFirstVisibleItemPosition()
        val rightItem = Ref.IntRef()
        rightItem.element = tourLayoutManagerHolder.element!!.findLastVisibleItemPosition()
        val middle = Ref.IntRef()
        // Integer division of the visible span, so visible positions 0 to 5 give a middle of 2.
        middle.element = (rightItem.element - leftItem.element) / 2
        // Starts at 0 and is shared by both listeners, which read and update the same holder.
        val currentItem = Ref.IntRef()
        binding.rightIcon.setOnClickListener(
            GroupWeekClickListener(
                currentItem,
                tourLayoutManagerHolder,
                middle,
                rightItem
            )
        )
        binding.leftIcon.setOnClickListener(
            TourNavClickListener(
                currentItem,
                tourLayoutManagerHolder,
                middle,
                leftItem,
                rightItem
            )
        )
        // After a fling the list settles on a single item instead of stopping part-way between
        // two.
        PagerSnapHelper().attachToRecyclerView(binding.itemList)
    }
}
