/*
 * Renders a RecyclerView of calendar cells on top of BaseCalendarAdapter, which supplies each
 * CalendarItem and calls bindItem for it. Items come in three kinds: header cells show a year and
 * a month name, empty cells are hidden, and day cells show a weekday and a day of the month and
 * get a click listener. The day that matches selectedDate is drawn with a filled rounded
 * background and white text. Because selectedDate is mutable, a new value only shows as cells are
 * rebound. All text is formatted with config.locale.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth.observers.DispatchClickListener
import com.ns.rbkassetmanagement.R
import model.calendar.BaseCalendarAdapter
import model.calendar.CalendarConfig
import model.calendar.CalendarItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalendarAdapter(
    startDate: Date,
    endDate: Date,
    private val config: CalendarConfig,
    var selectedDate: Date,
    val listener: OnDateClickListener
) : BaseCalendarAdapter(startDate, endDate, config) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.calendar_item, parent, false)
        return DayViewHolder(view)
    }

    /**
     * Recycled holders keep the background, colours, visibility and click listener of whatever
     * they showed last, so the first lines reset all of them before branching on the item kind;
     * without this a reused cell could stay highlighted, hidden or clickable.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: CalendarItem) {
        // The cast holds because onCreateViewHolder only ever creates DayViewHolder instances.
        val dayHolder = holder as DayViewHolder
        val context = dayHolder.itemView.context
        dayHolder.itemView.visibility = View.VISIBLE
        dayHolder.itemView.setOnClickListener(null)
        dayHolder.itemView.background = null
        dayHolder.dayOfWeekText.setTextColor(ContextCompat.getColor(context, R.color.black))
        dayHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.black))

        if (item.isHeader) {
            val calendar = Calendar.getInstance()
            calendar.time = item.date
            // Each formatting call here falls back to an empty string if it throws, so a
            // formatting error blanks one label instead of aborting the whole bind.
            val monthName = try {
                val monthFormat = SimpleDateFormat("MMMM", config.locale)
                monthFormat.format(calendar.time)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
            val year = calendar.get(Calendar.YEAR)
            // The header reuses the weekday view for the year and the date view for the month
            // name.
            dayHolder.dayOfWeekText.text = year.toString()
            dayHolder.dateText.text = monthName


            dayHolder.itemView.setOnClickListener(null)
        } else if (item.isEmpty) {
            // GONE rather than INVISIBLE, so an empty cell takes up no space in the grid.
            dayHolder.itemView.visibility = View.GONE
            dayHolder.dayOfWeekText.text = ""
            dayHolder.dateText.text = ""
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = item.date

            // Comparing yyyyMMdd strings matches on calendar day only and ignores the time: an
            // item at 09:00 and a selectedDate at 18:30 on the same day both give the same
            // eight-digit string, so that cell is highlighted.
            val dateStr1 = try {
                SimpleDateFormat("yyyyMMdd", config.locale).format(item.date)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""

            val dateStr2 = try {
                SimpleDateFormat("yyyyMMdd", config.locale).format(selectedDate)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if(dateStr1 == dateStr2 ?: ""){
                // Highlight the selected day
                dayHolder.itemView.background = ContextCompat.getDrawable(context, R.drawable.layout_round_corner_filled)
                dayHolder.dayOfWeekText.setTextColor(ContextCompat.getColor(context, R.color.white))
                dayHolder.dateText.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            val dayName = try {
                val dayFormat = SimpleDateFormat("EEEEEE", config.locale)
                dayFormat.format(calendar.time)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
            dayHolder.dayOfWeekText.text = dayName
            dayHolder.dateText.text = try {
                SimpleDateFormat("dd", config.locale).format(calendar.time)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""


            // Only day cells become clickable; DispatchClickListener receives this adapter and the
            // tapped item.
            dayHolder.itemView.setOnClickListener(DispatchClickListener(this, item))
        }
    }
    /**
     * Callback type of the listener passed to the constructor, taking the Date of a day.
     */
    interface OnDateClickListener {
        fun onDateClick(date: Date)
    }

    /**
     * Both labels are looked up once per inflated view, so binding does not repeat findViewById.
     */
    class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayOfWeekText: TextView = itemView.findViewById(R.id.dayofalendarTv)
        val dateText: TextView = itemView.findViewById(R.id.dateofalendarTv)
    }


}
