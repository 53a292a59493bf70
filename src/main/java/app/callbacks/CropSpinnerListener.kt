/*
 * Copies the crop picked in a row's crop spinner into that row's CropDetailListItem as its cropId.
 */
package app.callbacks

import android.view.View
import android.widget.AdapterView

class CropSpinnerListener(private val adapter: CropDetailAdapter, private val holder: CropDetailAdapter.CropViewHolder) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position indexes cropNames directly, so position 0 stores the placeholder id
        // -1. A null cropNames stores null.
        adapter.cropList?.get(holder.adapterPosition)?.cropId = CropDetailAdapter.cropNames?.get(position)?.id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
