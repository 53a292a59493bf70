/*
 * Base for list screens that share one layout: a swipe-refresh RecyclerView plus an empty-state
 * text view. Subclasses supply setup, the adapter, the item count, page loading and refresh. This
 * class wires swipe gestures to refreshData and scroll paging to loadPage, and refreshes again on
 * each resume.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.WrapContentLinearLayoutManager
import app.databinding.RecyclerSwipeBinding

abstract class BaseListFragment : BaseFragment() {
    var binding: RecyclerSwipeBinding? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null

    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews runs in onCreate, before onCreateView, so binding is still null at that
        // point.
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // An existing binding is reused; its root is first detached from any old parent, because a
        // view that has a parent can't be added again.
        if (binding == null) {
            binding = DataBindingUtil.inflate<RecyclerSwipeBinding>(
                inflater,
                R.layout.fragment_base_list,
                container,
                false
            )

            layoutManager = WrapContentLinearLayoutManager(context).also {
                val recyclerView = binding?.recyclerView
                recyclerView?.layoutManager = it
                // setupAdapter runs after the layout manager is attached and before the listeners,
                // so binding and recyclerView already exist.
                setupAdapter()

                val swipeRefresh = binding?.swipeRefreshLayout

                swipeRefresh?.setOnRefreshListener { refreshData() }

                recyclerView?.addOnScrollListener(PagingScrollListener(this, it))
            }
        } else {
            (binding?.root?.parent as ViewGroup?)?.removeView(binding?.root)
        }

        return binding?.root
    }

    abstract fun setupViews(): Unit?

    abstract fun setupAdapter()

    abstract fun getItemCount(): Int

    abstract fun loadPage(index: Int)

    abstract fun refreshData()

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) {
            binding = null
        }
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    fun updateEmptyState() {
        // Does nothing until an adapter is set on the list.
        binding?.recyclerView?.adapter?.also {
            // Uses the subclass's getItemCount, not the adapter's; for example, 0 shows the text
            // and hides the list.
            if (getItemCount() == 0) {
                binding?.textView?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
            } else {
                binding?.textView?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
            }
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
