/*
 * Subclasses implement onLoadMore. onScrolled keeps three pieces of state: the last page asked
 * for, the item count when that page was asked for, and whether a load is outstanding.
 */
package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within [visibleThreshold] rows of its end.
 * The first page is 1, so the first call asks for page 2. A page is asked for once; the next one
 * only after the list has grown.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private var currentPage = STARTING_PAGE
    private var previousTotalItemCount = 0
    /**
     * Starts true, so the first growth of the list (the first page arriving) is absorbed without
     * asking for more.
     */
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // The list was emptied: start again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = STARTING_PAGE
            previousTotalItemCount = totalItemCount
            loading = true
        }
        // The asked-for page has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // Only downward scrolls trigger a load. With 20 items and position 16 last visible, 16 + 5
        // = 21 > 20, so page 2 is asked for; at position 14, 19 is not greater than 20.
        if (!loading && dy > 0 && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage)
            // This stays true until the count grows, so a page that adds no rows leaves loading
            // set and no further page is asked for.
            loading = true
        }
    }

    /** Forgets the pages asked for, as when the list is loaded anew. */
    fun resetState() {
        currentPage = STARTING_PAGE
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(page: Int)

    private companion object {
        const val STARTING_PAGE = 1
    }
}
