/*
 * Forwards each onLoadMore page from EndlessScrollListener to the owning list fragment's loadPage.
 */
package app.ui.base

import com.ns.rbkassetmanagement.ui.WrapContentLinearLayoutManager
import app.scroll.EndlessScrollListener

class PagingScrollListener(
    private val owner: BaseListFragment,
    layoutManager: WrapContentLinearLayoutManager
) : EndlessScrollListener(layoutManager) {
    override fun onLoadMore(page: Int) {
        owner.loadPage(page)
    }
}
