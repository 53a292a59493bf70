/*
 * Applies an asset listing response to the fragment. On success it stores the server's page size
 * in the view model, then splits on the current page. Page 1 may rebuild the category chips, sets
 * the status list, replaces the adapter's items and toggles the empty label. Later pages only set
 * the status list and append items. unusedCounter keeps the size of the last page received, which
 * the scroll listener compares with the page size before loading more. Any other response code
 * shows the response message.
 */
package app.assets

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.AssetListing
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment
import retrofit2.Response

class AssetListingHandler(val fragment: AssetsFragment) : (Response<AssetListing>) -> Unit {

    override fun invoke(response: Response<AssetListing>) {
        // Any code other than ResponseCodes.API_SUCCESS goes to the error branch, even when a body
        // is present.
        if (response.code() == ResponseCodes.API_SUCCESS) {
            val assetListing = response.body()
            // A null body or null data ends handling here without any message.
            assetListing?.data?.let { data ->
                data.perPage?.toInt()?.let {
                    fragment.mViewModel.pageSize = it
                }
                // Page 1 replaces what the adapter shows; every other page value appends to it.
                if (fragment.mViewModel.currentPage == 1) {
                    data.categories?.let {
                        // Chips are only rebuilt while the fragment is attached, since the layout
                        // inflater and views come from it.
                        if (fragment.activity != null && fragment.isAdded) {
                            val currentCategories = fragment.categories
                            // The rebuild needs an existing non-null list of a different size. A
                            // null current list leaves categories and chips unchanged, and a
                            // same-size list with different names is not applied.
                            if (currentCategories != null && currentCategories.size != it.size) {
                                fragment.categories = it
                                (fragment.findCachedViewById(R.id.chip_Group) as ChipGroup).removeAllViews()
                                // Chip ids count up from 1 in list order, so three categories get
                                // ids 1, 2 and 3; each chip keeps its category object as its tag.
                                var id = 0
                                for (fsCategory in it) {
                                    val chip: Chip = fragment.layoutInflater.inflate(
                                        R.layout.item_chip_category, null, false
                                    ) as Chip
                                    chip.text = fsCategory.name
                                    chip.tag = fsCategory
                                    id++
                                    chip.id = id
                                    (fragment.findCachedViewById(R.id.chip_Group) as ChipGroup).addView(chip)
                                }
                            }
                        }
                    }
                    data.stsList?.let {
                        fragment.statusList = it
                        fragment.assetsAdapter?.stsList = it
                    }

                    data.assets?.let {
                        fragment.unusedCounter = it.size
                        fragment.assetsAdapter!!.update(it)
                        // An empty page 1 shows the no-records label and hides the list.
                        if (fragment.unusedCounter == 0) {
                            (fragment.findCachedViewById(R.id.no_RecordsFoundLabel) as AppCompatTextView).visibility = View.VISIBLE
                            (fragment.findCachedViewById(R.id.rv_Assets) as RecyclerView).visibility = View.GONE
                        } else {
                            (fragment.findCachedViewById(R.id.no_RecordsFoundLabel) as AppCompatTextView).visibility = View.GONE
                            (fragment.findCachedViewById(R.id.rv_Assets) as RecyclerView).visibility = View.VISIBLE
                        }
                    }
                } else {
                    data.stsList?.let {
                        fragment.statusList = it
                        fragment.assetsAdapter?.stsList = it
                    }
                    data.assets?.let {
                        fragment.unusedCounter = it.size
                        // Appending keeps the earlier pages' items in the adapter.
                        fragment.assetsAdapter!!.append(it)
                    }
                }
            }
        } else {
            fragment.showErrorMessage(response.message())
        } }

}
