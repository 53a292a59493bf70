/*
 * Shows SpinnerModel labels in a spinner or list using the view-holder pattern. getView inflates
 * listitems_layout only when no recycled view is passed, and it stores an ItemHolder in the view's
 * tag. When a view is reused, it reads that holder back. Each row's text is set to the item's
 * label at 15sp, and item ids are just positions.
 */
package dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel

class SpinnerModelAdapter(context: Context, dataSource: ArrayList<SpinnerModel>) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The caller's list is held by reference, so changes to it show once the adapter is notified.
     */
    private var spinnerItems = dataSource
    override fun getCount(): Int {
        return spinnerItems.size
    }

    override fun getItem(position: Int): Any {
        return spinnerItems[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val itemHolder: ItemHolder?
        if (convertView == null) {
            view = inflater.inflate(R.layout.listitems_layout, parent, false)
            itemHolder = ItemHolder(view)
            view.tag = itemHolder
        } else {
            view = convertView
            // The cast relies on every view from this adapter carrying the ItemHolder tag set in
            // the branch above.
            itemHolder = convertView.tag as ItemHolder
        }
        itemHolder.agencyNameView.text = spinnerItems[position].label
        // setTextSize with a float uses sp units, so rows show at 15sp whatever the layout
        // declares.
        itemHolder.agencyNameView.textSize = 15f
        return view
    }

    private class ItemHolder(row: View?) {
        val agencyNameView: TextView
        init {
            // If row is null or the layout has no agency_name, the cast throws, because null
            // cannot be cast to a non-null TextView.
            agencyNameView = row?.findViewById(R.id.agency_name) as TextView

        }
    }
}
