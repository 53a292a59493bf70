/*
 * Turns a list of Asset objects into data-bound cards and sends row clicks to an
 * AssetItemListener. The adapter keeps its own copy of the rows, changed only by update and
 * append, and reads stsList at bind time to show each status name. Each view holder sets its three
 * click listeners once and remembers the asset last bound to it, so a recycled holder reports the
 * row it currently shows.
 */
package assetadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AssetItemBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.StsList
import com.ns.rbkassetmanagement.utils.AppBindingComponent

/**
 * Asset cards of AssetsFragment. Page 1 replaces the rows (update), later pages are appended
 * (append). The status name comes from stsList, where sts is a 1-based position.
 */
class AssetsAdapter(
    private val context: Context,
    private val listener: AssetItemListener
) : RecyclerView.Adapter<AssetsAdapter.AssetViewHolder>() {

    interface AssetItemListener {
        fun onAssetClick(asset: Asset?)

        fun onAssetImageClick(imageView: ImageView?, asset: Asset?)

        fun onAssetActionClick(view: View?, asset: Asset?)
    }

    /**
     * Rows are copied into this list, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val assets = ArrayList<Asset>()

    /**
     * Read on each bind, and every status text is blank while it is null. Setting it does not
     * redraw rows already shown.
     */
    var stsList: ArrayList<StsList>? = null

    fun update(list: ArrayList<Asset>) {
        assets.clear()
        assets.addAll(list)
        // A full redraw, because the old and new rows are not compared.
        notifyDataSetChanged()
    }

    fun append(list: ArrayList<Asset>) {
        val start = assets.size
        assets.addAll(list)
        // start is taken before adding: with 10 rows and 5 appended, positions 10 to 14 are
        // reported as inserted.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = assets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding: AssetItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_assets, parent, false
        )
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        val asset = assets[position]
        holder.asset = asset
        holder.binding.setAsset(asset)
        // Example: sts = 2 shows stsList[1].name. An sts of 0, one above the list size, or null
        // shows an empty text.
        holder.binding.statusText.text = asset.sts?.let { stsList?.getOrNull(it - 1)?.name } ?: ""
        AppBindingComponent.loadImage(holder.binding.typeIcon, asset.pic)
        // Applies the pending binding now instead of on the next frame, so the card shows this
        // asset before it is drawn.
        holder.binding.executePendingBindings()
    }

    inner class AssetViewHolder(val binding: AssetItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set in onBindViewHolder; the click listeners read it at click time.
         */
        var asset: Asset? = null

        init {
            binding.rootLayout.setOnClickListener { listener.onAssetClick(asset) }
            binding.typeIcon.setOnClickListener { listener.onAssetImageClick(binding.typeIcon, asset) }
            binding.actionText.setOnClickListener { listener.onAssetActionClick(it, asset) }
        }
    }
}
