/*
 * Binds week items to RecyclerView rows. Each row gets an observable model, click handlers, an
 * image, an enabled state from its status and two date pickers. The from-date picker of each row
 * is seeded from the previous row's to-date, so binding one row reads its neighbour in the shared
 * list. The to-date handlers write back into that same list, call the OnWeekClickListener and
 * redraw all rows. Because of this, the list held here is the one being edited.
 */
package app.weeks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.data.response.RbkWeekListItem
import app.auth.observers.DispatchClickListener
import app.binding.PbItemWeekBinding
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.ui.bindDatePicker
import app.ui.currentDate2
import app.ui.hide
import app.ui.loadImageWithAuth
import app.ui.parseDate
import app.ui.show
import com.ns.rbkassetmanagement.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class WeekListAdapter constructor(private val clickListener: OnWeekClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null. Binding and the handlers index this list by adapter position, so it
     * must line up with the rows shown.
     */
    var items: ArrayList<RbkWeekListItem?> = arrayListOf()

    /**
     * Keeps the caller's list itself rather than a copy, so handler edits show up in the caller's
     * list. The books flag becomes readOnly.
     */
    fun setItems(items: ArrayList<RbkWeekListItem?>, books: Boolean) {
        this.items = items
        this.readOnly = books
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    var readOnly = false

    class WeekViewHolder(val binding: PbItemWeekBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }
    }

    /**
     * The cast throws for any holder that is not a WeekViewHolder. onCreateViewHolder builds only
     * WeekViewHolders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as WeekViewHolder;
        if (!items.isEmpty() && items.size > 0) {
            val model = items[position];
            h.binding.model = WeekItemObservable(h.itemView.context, model);
            h.itemView.setOnClickListener(DispatchClickListener(clickListener, model))
            loadImageWithAuth(h.binding.ivArrow, model?.imageUrl)
            val yetToStartItems = items.filter { it?.status == "YET_TO_START" }
            // Only RUNNING rows are clickable at full opacity. Any other status, or a null item,
            // leaves the row disabled and dimmed to half.
            if (model?.status == "RUNNING") {
                h.binding.root.isClickable = true
                h.binding.root.isEnabled = true
                h.binding.root.alpha = 1.0f
            } else {
                h.binding.root.isClickable = false
                h.binding.root.isEnabled = false
                h.binding.root.alpha = 0.5f
            }
            // This overrides the step above for the first row, which is also enabled when its
            // status is YET_TO_START.
            if (h.adapterPosition == 0 && (model?.status == "RUNNING" || model?.status == "YET_TO_START")) {
                h.binding.root.isClickable = true
                h.binding.root.isEnabled = true
                h.binding.root.alpha = 1.0f
            }
            // A week name containing "pre" in any case shows only the icon. Other rows show the
            // card, with progress 1.0 when the week is locked and 0.5 otherwise.
            val hasPre = model?.weekName?.contains("pre", true) == true
            if (model != null && hasPre) {
                h.binding.ivIcon.show();
                h.binding.cardView.hide()
            } else {
                h.binding.ivIcon.hide()
                h.binding.cardView.show()
                h.binding.ivArrow.scaleType = ImageView.ScaleType.CENTER_CROP
                h.binding.selected = model?.weekLocked
                h.binding.progress = if (model?.weekLocked == true) 1.0f else 0.5f
            }
            h.binding.tvSubtitle.setOnClickListener(ClickHandler(h));
            h.binding.tvCount.setOnClickListener(
                ClickDispatcher(
                    h,
                )
            );

            // The first row passes the current date. A later row passes one day after the previous
            // row's to-date; if the previous row's item is null or its to-date parses to null,
            // addDaysInMillis starts from now instead.
            h.binding.tvTitle.bindDatePicker(
                if (h.adapterPosition == 0) currentDate2().time
                else this.addDaysInMillis(
                    parseDate(items[h.adapterPosition - 1]?.toDate), 1
                ),
                WeekItemEditListener(this, h)
            )

            // Both branches pass this row's from-date plus six days; for example, a from-date on
            // the 1st gives the 7th. Rows 0 to 5 use the Alt handler and later rows use the other.
            if (h.adapterPosition <= 5) {

                h.binding.tvStatus.bindDatePicker(
                    this.addDaysInMillis(parseDate(items[h.adapterPosition]?.fromDate), 6),
                    ToDateChangeHandlerAlt(adapter = this, holder = h, listener = clickListener)
                )
            } else {
                h.binding.tvStatus.bindDatePicker(
                    this.addDaysInMillis(parseDate(items[h.adapterPosition]?.fromDate), 6),
                    ToDateChangeHandler(adapter = this, holder = h, listener = clickListener)
                )
            }

            model?.let { item ->
                val lastCompletedWeek = if (readOnly) {
                    item?.weekId?.toInt()
                } else null
                // An extension date with text shows the container and a formatted label. Otherwise
                // both are hidden, so a recycled row keeps no earlier label.
                if (item.extensionDate.hasText()) {
                    h.binding.clContainer.show();
                    h.binding.tvDate.text = h.itemView.context.getString(
                        R.string.week_extension_label,
                        item.extensionDate
                    )
                    h.binding.tvDate.show();
                } else {
                    h.binding.clContainer.hide();
                    h.binding.tvDate.hide();
                }
            }
        }
    }

    /**
     * Returns true for any non-null string of length one or more, so whitespace alone counts as
     * text.
     */
    fun String?.hasText(): Boolean {
        return !this.isNullOrEmpty() && this.length > 0
    }

    interface OnWeekClickListener {
        fun onWeekSelected(item: RbkWeekListItem?)
        /**
         * The to-date handlers call this after editing an item, passing its current adapter
         * position.
         */
        fun onWeekAction(item: RbkWeekListItem?, adapterPosition: Int)
    }

    /**
     * Adds calendar days in the default time zone to the given date, or to now when the date is
     * null. For example, the 28th of a 30-day month plus 6 gives the 4th of the next month.
     */
    fun addDaysInMillis(date: Date?, daysToAdd: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()
        calendar.add(Calendar.DATE, daysToAdd)
        return calendar.timeInMillis
    }

    /**
     * Inflates the data-bound row layout without attaching it to the parent. viewType is ignored,
     * since there is a single row type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: PbItemWeekBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.pb_item_week,
            parent,
            false
        )
        return WeekViewHolder(
            binding
        )
    }
}
