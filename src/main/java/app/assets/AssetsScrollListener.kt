/*
 * Loads the next page at the end of the scroll only if the last page was full. For example, with a
 * page size of 30, a last page of 30 items fetches the requested page, while one of 12 items
 * fetches nothing.
 */
package app.assets

import app.scroll.EndlessScrollListener
import com.ns.rbkassetmanagement.ui.WrapContentLinearLayoutManager
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment

class AssetsScrollListener(
    val fragment: AssetsFragment,
    layoutManager: WrapContentLinearLayoutManager
) : EndlessScrollListener(layoutManager) {

    override fun onLoadMore(page: Int) {
        if (fragment.unusedCounter >= fragment.mViewModel.pageSize) {
            fragment.mViewModel.currentPage = page
            fragment.fetchAssets()
        }
    }
}
