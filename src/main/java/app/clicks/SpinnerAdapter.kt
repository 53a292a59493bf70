/*
 * Adapts a list of Items to spinner rows. getCount and getItem index directly into items, and
 * getItemId returns the position. getView reuses convertView and keeps an ItemHolder in its tag,
 * so findViewById runs only once per inflated row.
 */
package app.clicks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import lansavel.polambadi.data.Items
import com.ns.rbkassetmanagement.R

class SpinnerAdapter(context: Context, dataSource: ArrayList<Items>) :
    BaseAdapter() {

    var items: ArrayList<Items> = dataSource
    val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ItemHolder(row: View) {
        val title: TextView = row.findViewById<TextView>(R.id.spinnertitle)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        val rowView = convertView
        if (rowView == null) {
            view = inflater.inflate(R.layout.pb_spinner_item, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = rowView
            // A recycled row must be one inflated by this adapter, because its tag is cast to
            // ItemHolder.
            holder = rowView.tag as ItemHolder
        }
        // For example, "IRRIGATED_DRY" is shown as "IRRIGATED DRY". A null value sets null text.
        holder.title.text = items[position].value?.replace("IRRIGATED_DRY", "IRRIGATED DRY")
        return view
    }
}
