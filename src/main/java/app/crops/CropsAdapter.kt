/*
 * RecyclerView adapter that shows one editable row per Crop in mCropsList, each with a crop
 * spinner, an area field and a source field. The spinner choices come from cropItems, which
 * setCropItems must fill before rows bind, and each bind puts a zero-id "select crop" entry in
 * front of them. Edits in a row write straight back into the shared Crop objects. toMajorCropList
 * later turns those objects into MajorCropListItem records, and delete taps are routed to
 * deleteListener through SwitchClickListener.
 */
package app.crops

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.PolambadiApp
import lansavel.polambadi.data.Crop
import lansavel.polambadi.data.Items
import lansavel.polambadi.data.response.CropsItem
import lansavel.polambadi.data.response.MajorCropListItem
import app.attendance.observers.SwitchClickListener
import app.binding.PbItemCropsBinding
import app.clicks.SpinnerAdapter
import app.ui.addAfterTextChanged
import com.ns.rbkassetmanagement.R

class CropsAdapter(val mCropsList: ArrayList<Crop>, val deleteListener: OnCropDeleteListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the spinner choices. They are read again on every bind, so rows bound before
     * setCropItems runs show only the placeholder.
     */
    private var cropItems = ArrayList<CropsItem>()

    interface OnCropDeleteListener {
        fun onDeleteCrop(position: Int)
    }

    /**
     * Stores the given list itself, without copying it and without notifying. Existing rows only
     * see the new choices after a notifyDataSetChanged.
     */
    fun setCropItems( dt: ArrayList<CropsItem>) {
        this.cropItems = dt
    }

    fun getCropItems() = cropItems

    fun toMajorCropList(): ArrayList<MajorCropListItem> {
        val cropList = ArrayList<MajorCropListItem>()
        mCropsList.forEach {
            val c = MajorCropListItem()
            val area = it.area
            // A null or blank area becomes null. Text that does not parse also becomes null
            // instead of throwing: "2a" gives null and "2.5" gives 2.5.
            c.areaInAcres = if (!area.isNullOrEmpty()) area.toDoubleOrNull() else null
            c.cropId = it.cropId
            c.source = it.source
            c.id = it.id
            cropList.add(c)
        }
        return cropList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CropViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.pb_item_crops,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = mCropsList.size


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only CropViewHolder rows are bound; any other holder type is left as it is.
        when (holder) {
            is CropViewHolder -> {
                if (mCropsList.isNotEmpty() && mCropsList.size > 0) {
                    val crop = mCropsList[position]

                    // to set to spinner with id & value same
                    val items = ArrayList<Items>()
                    // Each CropsItem becomes an Items that keeps the same id and uses its name as
                    // the value.
                    cropItems.forEach {
                        val i = Items()
                        i.id = it.id
                        i.value = it.name
                        items.add(i)
                    }

                    // adding default item
                    val defaultItem = Items().apply {
                        id = 0
                        value = PolambadiApp.appContext?.getString(R.string.select_crop)
                    }
                    // Inserting at index 0 shifts every crop by one place, so spinner position p
                    // maps to items[p] and position 0 is the placeholder.
                    items.add(0, defaultItem)

                    holder.mItemView.apply {
                        viewModel = CropObservable(holder.itemView.context, crop)
                        fieldSpinner.adapter =
                            SpinnerAdapter(holder.itemView.context, items)
                        // fieldEnabled decides whether the crop can be changed;
                        // EnableEditingRunnable sets it to true for every crop.
                        fieldSpinner.isEnabled = crop.fieldEnabled
                        val itemSelect = Items().apply {
                            id = crop.cropId
                            value = crop.cropName
                        }
                        // Selects the entry whose id equals the crop's cropId. If none matches,
                        // the spinner stays on its first entry, the placeholder.
                        items.forEachIndexed { index, it ->
                            if(it.id == itemSelect.id) {
                                fieldSpinner.setSelection(index)
                            }
                        }
                        fieldSpinner.onItemSelectedListener = object :
                            AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                p0: AdapterView<*>?,
                                p1: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Picking the placeholder at position 0 leaves the crop's earlier
                                // cropId and cropName as they were.
                                if (position > 0) {
                                    // adapterPosition is read when the event fires, not taken from
                                    // the bound position, so a row that has moved after a delete
                                    // updates the right crop.
                                    mCropsList[holder.adapterPosition].cropId =
                                        items[position].id
                                    mCropsList[holder.adapterPosition].cropName =
                                        items[position].value
                                }
                            }

                            override fun onNothingSelected(p0: AdapterView<*>?) {
                                // do nothing
                            }
                        }
                    }

                    // Area text is stored exactly as typed. A stale position such as -1 makes the
                    // list access throw, and the catch discards that error.
                    holder.mItemView.icmPlotInput.addAfterTextChanged {
                        try {
                            mCropsList[holder.adapterPosition].area = it
                        } catch (e: java.lang.Exception) {

                        }
                    }
                    // getOrNull turns a stale position into a no-op here instead of an exception.
                    holder.mItemView.farmerPracticeInput.addAfterTextChanged {
                        mCropsList.getOrNull(holder.adapterPosition)?.source = it
                    }

                    holder.mItemView.iconImage.setOnClickListener(
                        SwitchClickListener(
                            this,
                            deleteListener,
                            holder
                        )
                    )

                }
            }
        }
    }

    /**
     * Keeps the pb_item_crops binding so the bind code can reach the row's views and viewModel.
     */
    inner class CropViewHolder
        (val mItemView: PbItemCropsBinding) : RecyclerView.ViewHolder(mItemView.root)
}
