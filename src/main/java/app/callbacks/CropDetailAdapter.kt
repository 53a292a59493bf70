/*
 * Shows one parent row's crop entries as a RecyclerView list ending in a single add/save row, and
 * writes edits straight back into the CropDetailListItem objects in cropList. Each crop row binds
 * two spinners and an area field. The spinners take their choices from the companion lists
 * cropNames and irrigationTypes, which every adapter shares. Their listeners copy the chosen id or
 * type into the item at the holder's current position. Delete, save and add clicks reach
 * CropChildListener through helper click listeners that carry cropIndex. Items whose typeOfMode is
 * 222 are shown read-only.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import android.widget.RelativeLayout
import lansavel.polambadi.PolambadiApp
import lansavel.polambadi.data.Items
import lansavel.polambadi.data.response.CropDetailListItem
import lansavel.polambadi.data.response.CropsResponse
import app.clicks.SpinnerAdapter
import app.ui.Prefs
import app.ui.addAfterTextChanged
import app.ui.capitalize
import app.ui.fromJson
import com.ns.rbkassetmanagement.R

class CropDetailAdapter(private val cropIndex: Int, private val childListener: CropChildListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list yields no rows at all, while an empty list yields only the add/save row. Items
     * are changed in place, so whoever holds this list sees the edits.
     */
    @JvmField var cropList: ArrayList<CropDetailListItem>? = arrayListOf()

    // Crop rows use view type 1, the trailing add/save row uses view type 2
    override fun getItemViewType(position: Int): Int {
        return if (position < (cropList?.size ?: 0)) {
            1
        } else {
            2
        }
    }

    /**
     * One extra row for the trailing add/save row: three crops give four rows, with positions 0 to
     * 2 of type 1 and position 3 of type 2.
     */
    override fun getItemCount(): Int = cropList?.let { it.size + 1 } ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CropViewHolder) {
            val cropItem = cropList?.get(position)
            val listener = childListener
            val index = cropIndex
            if (cropItem != null) {
                // A typeOfMode of 222 locks the row: the spinners and area field are disabled, the
                // delete icon is removed, and the spinners get the gray background instead of the
                // normal one.
                val isEnabled = cropItem.typeOfMode != 222
                holder.cropSpinner.isEnabled = isEnabled
                holder.irrigationSpinner.isEnabled = isEnabled
                holder.areaEditText.isEnabled = isEnabled
                holder.deleteButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
                if (isEnabled) {
                    holder.cropSpinner.background = ResourcesCompat.getDrawable(holder.cropSpinner.resources, R.drawable.spinner_bg_normal, null)
                    holder.irrigationSpinner.background = ResourcesCompat.getDrawable(holder.irrigationSpinner.resources, R.drawable.spinner_bg_normal, null)
                } else {
                    holder.cropSpinner.background = ResourcesCompat.getDrawable(holder.cropSpinner.resources, R.drawable.rectangle_rounded_gray_corners, null)
                    holder.irrigationSpinner.background = ResourcesCompat.getDrawable(holder.irrigationSpinner.resources, R.drawable.rectangle_rounded_gray_corners, null)
                }
            }
            // Delete and save both go through CropClickListener, through different constructors
            // that take a CropViewHolder or an AddCropViewHolder.
            holder.deleteButton.setOnClickListener(CropClickListener(this, listener, holder, index))
            if (cropItem != null) {
                // A null area gives a blank field.
                holder.areaEditText.setText(cropItem.areaInAcres?.toString())
            }
            // Writes to the item at holder.adapterPosition rather than the bound position, so it
            // targets the item the row shows now. Text that does not parse as a float, such as
            // ".", stores null, just as empty text does.
            holder.areaEditText.addAfterTextChanged { text ->
                if (text.isNotEmpty()) {
                    cropList?.get(holder.adapterPosition)?.let { item ->
                        item.areaInAcres = text.toFloatOrNull()
                    }
                } else {
                    cropList?.get(holder.adapterPosition)?.areaInAcres = null
                }
            }
            // With no cached crop names the spinner gets a null adapter and offers nothing to
            // choose.
            val spinnerAdapter = cropNames?.let { SpinnerAdapter(holder.itemView.context, it) }
            holder.cropSpinner.adapter = spinnerAdapter
            // Matches the item's cropId against Items.id. With no match the spinner keeps its
            // default, the id -1 placeholder at index 0 when cropNames was built from a non-empty
            // list.
            cropNames?.forEachIndexed { subIndex, items ->
                if (items.id == cropItem?.cropId) {
                    holder.cropSpinner.setSelection(subIndex)
                }
            }
            holder.cropSpinner.onItemSelectedListener = CropSpinnerListener(this, holder)
            val spinnerAdapter2 = SpinnerAdapter(holder.itemView.context, irrigationTypes)
            holder.irrigationSpinner.adapter = spinnerAdapter2
            // Entries are matched by value, while IrrigationSpinnerListener stores additionalInfo.
            // Both strings are the same in each entry, so a stored "RAINFED" selects index 3 on
            // the next bind.
            irrigationTypes.forEachIndexed { subIndex, items ->
                if (items.value == cropItem?.cultivatedType) {
                    holder.irrigationSpinner.setSelection(subIndex)
                }
            }
            holder.irrigationSpinner.onItemSelectedListener = IrrigationSpinnerListener(this, holder)
        } else {
            val addViewHolder = holder as AddCropViewHolder
            val listener = childListener
            val index = cropIndex
            // The add/save row follows the last crop only: if that crop has typeOfMode 222, both
            // the save button and the add layout are hidden. With an empty list these views keep
            // their layout defaults.
            if (cropList?.isNotEmpty() == true) {
                addViewHolder.saveButton.visibility = if (cropList?.last()?.typeOfMode != 222) View.VISIBLE else View.GONE
                addViewHolder.addCropLayout.visibility = if (cropList?.last()?.typeOfMode != 222) View.VISIBLE else View.GONE
                // A positive id on the last crop switches the label to the update text, for
                // example id 17. An id of 0 or null keeps the save text.
                val id = cropList?.last()?.id ?: 0
                addViewHolder.saveButton.text = holder.itemView.context.getString(
                    if (id > 0) R.string.update_crop_details else R.string.save_details
                )
            }
            addViewHolder.addCropLayout.setOnClickListener(ChildClickListener(listener, index))
            addViewHolder.saveButton.setOnClickListener(CropClickListener(this, addViewHolder, listener, index))
        }
    }

    /**
     * viewType 1 yields a crop row, and any other value, here 2, yields the add/save row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cropLayout = LayoutInflater.from(parent.context).inflate(R.layout.pb_item_farmer_child, parent, false)
        val addLayout = LayoutInflater.from(parent.context).inflate(R.layout.pb_item_add_crop_view, parent, false)
        return if (viewType == 1) {
            CropViewHolder(cropLayout)
        } else {
            AddCropViewHolder(addLayout)
        }
    }

    /**
     * Each callback gets cropIndex, so one listener can serve several adapters and tell which one
     * raised the event.
     */
    interface CropChildListener {
        fun onCropDetailChanged(cropId: Int?, cropIndex: Int, position: Int)
        fun onCropActionClicked(index: Int)
        fun onAddCropClicked(index: Int)
    }

    class CropViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val cropSpinner: AppCompatSpinner = itemView.findViewById(R.id.spinnerCropName)
        val irrigationSpinner: AppCompatSpinner = itemView.findViewById(R.id.spinnerIrrigation)
        val areaEditText: AppCompatEditText = itemView.findViewById(R.id.no_of_acers)
        @JvmField val deleteButton: AppCompatImageView = itemView.findViewById(R.id.deleteCrop)

        companion object {

            const val VIEW_TYPE_CHILD = 0
        }
    }

    class AddCropViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val addCropLayout: RelativeLayout = itemView.findViewById(R.id.btnAddCrop)
        @JvmField val saveButton: AppCompatButton = itemView.findViewById(R.id.btnSaveUpdate)
    }

    companion object {

        /**
         * Set once, when the companion object is first used, from the JSON stored under "cropList"
         * in Prefs. It is null when that preference is missing or empty or the response has no
         * cropsList, and an empty list when cropsList is empty. Otherwise it holds a placeholder
         * with id -1 followed by each crop with its name capitalized, so two crops give three
         * entries and spinner positions equal list indexes.
         */
        var cropNames: ArrayList<Items>? =
            if ((Prefs.preference.getString("cropList", null) ?: "").isNotEmpty()) {
                var cropItems: ArrayList<Items>? = null
                val cropResponse = (Prefs.preference.getString("cropList", null) ?: "").fromJson(CropsResponse::class.java)
                val crops = cropResponse.cropsList
                if (crops != null) {
                    if (crops.isNotEmpty()) {
                        cropItems = arrayListOf()
                        val selectCropItem = Items()
                        selectCropItem.id = -1
                        selectCropItem.value = PolambadiApp.appContext?.getString(R.string.select_crop)
                        cropItems.add(selectCropItem)
                        crops.forEach { crop ->
                            val cropItem = Items()
                            cropItem.id = crop.id
                            cropItem.value = crop.name.capitalize()
                            cropItems.add(cropItem)
                        }
                    } else {
                        cropItems = arrayListOf()
                    }
                }
                cropItems
            } else {
                null
            }
        /**
         * Fixed choices for the irrigation spinner: a placeholder with id -1 at index 0, then
         * three types whose value and additionalInfo are the same string.
         */
        var irrigationTypes: ArrayList<Items> = arrayListOf<Items>().apply {
            val emptyItem = Items().apply {
                id = -1
                value = "Select Type"
                additionalInfo = "Select Type"
            }
            add(emptyItem)
            add(Items().apply {
                id = 1
                value = "IRRIGATED_DRY"
                additionalInfo = "IRRIGATED_DRY"
            })
            add(Items().apply {
                id = 2
                value = "IRRIGATED"
                additionalInfo = "IRRIGATED"
            })
            add(Items().apply {
                id = 3
                value = "RAINFED"
                additionalInfo = "RAINFED"
            })
        }
    }
}
