/*
 * Stores the irrigation type picked in a row's spinner as that row's cultivatedType.
 */
package app.callbacks

import android.view.View
import android.widget.AdapterView

class IrrigationSpinnerListener(private val adapter: CropDetailAdapter, private val holder: CropDetailAdapter.CropViewHolder) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The parameter named adapter hides the field, hence this.adapter. Position 0 stores
        // "Select Type".
        this.adapter.cropList?.get(holder.adapterPosition)?.cultivatedType = CropDetailAdapter.irrigationTypes.get(position).additionalInfo
    }

    override fun onNothingSelected(adapter: AdapterView<*>?) = Unit
}
