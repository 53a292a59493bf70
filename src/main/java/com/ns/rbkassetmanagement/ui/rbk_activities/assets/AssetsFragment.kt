/*
 * Shows a paged, searchable and filterable list of assets and opens the asset form. Every load
 * goes through fetchAssets. It builds a query map from the checked category chip, statusFilter,
 * the search text and the view model's currentPage, then runs fetchAssetsData on the view model's
 * scope. Results come back through mViewModel.assets to ResultObserver. reloadFromFirstPage resets
 * the page to 1 and is called from onResume, from swipe-to-refresh and from every activity result.
 * The helper listeners set up in onViewCreated each receive this fragment.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.assets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.lifecycle.viewModelScope
import app.assets.AssetsViewModel
import app.assets.AssetClickHandler
import app.assets.AssetsScrollListener
import app.assets.SearchFilterWatcher
import app.assets.SearchTextWatcher
import app.assets.fetchAssetsData
import app.assets.AssetFilterMenuListener
import app.launcher.TouchListener
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.ui.base.BaseFragment
import app.ui.listeners.ClickDispatcher
import assetadapter.AssetsAdapter
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Category
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.StsList
import com.ns.rbkassetmanagement.ui.WrapContentLinearLayoutManager
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity
import com.ns.rbkassetmanagement.utils.NetworkUtils
import app.prefs.PreferenceStore
import app.melnero.mapping.SearchEditorActionListener
import animation.AnimationFactory
import kotlinx.coroutines.launch
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.ChipGroup

class AssetsFragment : BaseFragment() {

    var rootView: View? = null
    lateinit var mViewModel: AssetsViewModel
    lateinit var assetsAdapter: AssetsAdapter
    lateinit var layoutManager: WrapContentLinearLayoutManager

    var unusedCounter: Int = 0
    /**
     * Sent as the "sts" query value on every fetch. It starts at 0.
     */
    var statusFilter: Int = 0

    /**
     * categories and statusList are passed unchanged as extras to CreateNewAssetActivity.
     */
    var categories = ArrayList<Category>()
    var statusList = ArrayList<StsList>()
    /**
     * One dispatcher instance serves the create, filter and clear-filter views.
     */
    val clickListener: View.OnClickListener = ClickDispatcher(this)

    /**
     * Reloads from page 1 for any request code and any result code, including a cancelled form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reloadFromFirstPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelFactory.createViewModel(AssetsViewModel::class.java)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return AnimationFactory.create(3, enter, 500L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_assets, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The first resume comes after onViewCreated, so this also performs the initial load once all
     * listeners and the observer are in place.
     */
    override fun onResume() {
        super.onResume()
        reloadFromFirstPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same instance is handed to AssetsScrollListener below, so the listener and the
        // RecyclerView share one layout manager.
        layoutManager = WrapContentLinearLayoutManager(context)

        tv_CreateAsset
            .setOnClickListener(clickListener)

        filter_Assets
            .setOnClickListener(clickListener)

        clear_FilterSelection
            .setOnClickListener(clickListener)

        rv_Assets
            .layoutManager = layoutManager

        assetsAdapter = AssetsAdapter(
            requireContext(),
            AssetClickHandler(this)
        )

        rv_Assets
            .adapter = assetsAdapter

        swipe_RefreshLayoutAssets
            .setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { reloadFromFirstPage() })

        rv_Assets
            .addOnScrollListener(AssetsScrollListener(this, layoutManager))

        search_Et
            .setOnEditorActionListener(SearchEditorActionListener(this))

        filter_Selection
            .addTextChangedListener(SearchFilterWatcher(this))

        search_Et
            .addTextChangedListener(SearchTextWatcher(this))

        search_Et
            .setOnTouchListener(TouchListener(this))

        // The same listener class, built with 1 in place of 0, is passed to the no-internet dialog
        // in fetchAssets.
        chip_Group
            .setOnCheckedChangeListener(
                AssetFilterMenuListener(
                    this,
                    0
                )
            )

        // Observing through viewLifecycleOwner ends delivery when the view is destroyed. A new
        // view registers a fresh observer.
        mViewModel.assets.observe(
            viewLifecycleOwner,
            ResultObserver(this)
        )
    }

    fun fetchAssets() {

        // The swipe spinner is cleared at the start of every fetch. Progress is shown with
        // showLoading instead.
        swipe_RefreshLayoutAssets.isRefreshing =
            false

        // A missing "user_type" preference becomes "", which compares false. Such a user takes the
        // dismissNoInternet branch when offline.
        val loggedInUser = (PreferenceStore.YPreference.getString("user_type", null) ?: "")
            .equals(
                    getString(R.string.str_user_rbk),
                    ignoreCase = true
            )

        if (NetworkUtils.isNetworkAvailable(context)) {

            showLoading("")
            val dataMap = HashMap<String, String>()

            // With no chip checked, checkedChipId is View.NO_ID and findViewById returns null, so
            // no "category" key is sent. When a chip is found, its tag is cast to Category, and
            // only a non-null id is added.
            rootView
                ?.findViewById<View>(chip_Group.checkedChipId)
                ?.run {

                    (tag as Category)
                        .id
                        ?.let {
                            dataMap["category"] = it
                        }
                }

            // Example: statusFilter 2, search text "pump" and page 1 give {sts=2, serTxt=pump,
            // pageNo=1}, plus category when a chip is checked.
            dataMap["sts"] = statusFilter.toString()

            dataMap["serTxt"] = search_Et.text.toString()
            dataMap["pageNo"] = mViewModel.currentPage.toString()

            mViewModel.viewModelScope.launch(mViewModel.exceptionHandler) {
                fetchAssetsData(dataMap, mViewModel)
            }

        } else {

            // Offline, RBK users get the no-internet dialog, but only while the fragment is
            // attached. Every other user goes through dismissNoInternet.
            when {
                loggedInUser -> {
                    if (isAdded) {
                        showNoInternetDialog(
                            AssetFilterMenuListener(
                                this,
                                1
                            )
                        )
                    }
                }
                else  -> {
                    dismissNoInternet()
                }
            }

        }
    }

    /**
     * A null asset opens an empty form with no "mAssets" extra. Offline, no form opens and only
     * dismissNoInternet runs. The result for request code 1000 comes back to onActivityResult,
     * which reloads the list.
     */
    fun openAssetForm(asset: Asset?) {
        when {
            NetworkUtils.isNetworkAvailable(context)
                .not() -> {
                dismissNoInternet()
            }
            categories != null -> {
                startActivityForResult(
                    Intent(context, CreateNewAssetActivity::class.java)
                        .apply {
                            putExtra("categoryList", this@AssetsFragment.categories)
                            putExtra("statusList", statusList)
                            asset?.let {
                                putExtra("mAssets", it)
                            }
                        },
                    1000
                )
            }
        }
    }

    /**
     * currentPage must be reset before fetchAssets, because fetchAssets reads it into "pageNo"
     * while building the query.
     */
    fun reloadFromFirstPage() {
        mViewModel.currentPage = 1
        fetchAssets()
    }

    // The views of fragment_assets (formerly kotlinx.android.synthetic accessors).
    fun findCachedViewById(id: Int): View? = rootView?.findViewById(id)
    /**
     * Each getter repeats findViewById on every access. The !! and the non-null casts throw when
     * rootView is still null or the id is not in the layout, so these are usable only after
     * onCreateView.
     */
    private val tv_CreateAsset: View get() = findCachedViewById(R.id.tv_CreateAsset)!!
    private val filter_Assets: View get() = findCachedViewById(R.id.filter_Assets)!!
    private val clear_FilterSelection: AppCompatImageView get() = findCachedViewById(R.id.clear_FilterSelection) as AppCompatImageView
    private val rv_Assets: RecyclerView get() = findCachedViewById(R.id.rv_Assets) as RecyclerView
    private val swipe_RefreshLayoutAssets: SwipeRefreshLayout get() = findCachedViewById(R.id.swipe_RefreshLayoutAssets) as SwipeRefreshLayout
    private val search_Et: AppCompatEditText get() = findCachedViewById(R.id.search_Et) as AppCompatEditText
    private val filter_Selection: AppCompatTextView get() = findCachedViewById(R.id.filter_Selection) as AppCompatTextView
    private val chip_Group: ChipGroup get() = findCachedViewById(R.id.chip_Group) as ChipGroup
}
