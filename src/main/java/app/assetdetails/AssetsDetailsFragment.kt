/*
 * Shows one asset's details by reading an Asset, a status list and a category list from the
 * fragment arguments and binding the asset and its status name into a data-binding layout.
 * onCreateView must run first: it creates mViewModel, attaches ClickHandler and ClickDispatcher to
 * the two layouts, and observes the view model's result through ResultObserver. Because the
 * observer is tied to viewLifecycleOwner, it stops when the view is destroyed. Any activity result
 * that reaches the fragment finishes the host activity.
 */
package app.assetdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.databinding.ActvitiyAssetsDetailsBinding
import app.ui.base.BaseFragment
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Category
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.StsList

class AssetsDetailsFragment : BaseFragment() {
    companion object {
        const val initialValue = 0
    }

    /**
     * Lateinit and assigned only in onCreateView, so any access before that, such as through
     * RemoveAssetLambda, throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: AssetsDetailsViewModel

    var asset: Asset? = null
    /**
     * Indexed by the asset's sts minus one to find the title shown in the layout.
     */
    var statusList: ArrayList<StsList>? = null

    /**
     * Data Binding Components
     */
    var binding: ActvitiyAssetsDetailsBinding? = null
    var categoryList: ArrayList<Category>? = ArrayList()
    /**
     * Finishes the host activity whatever the requestCode or resultCode, including a cancelled
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.actvitiy_assets_details, container, false
        )
        // Missing keys give null. Without any arguments, categoryList keeps its empty default.
        // With arguments but no "categoryList" key, it becomes null. A value of another type makes
        // the cast throw ClassCastException.
        arguments?.let { bundle ->
            categoryList = bundle.getSerializable("categoryList") as ArrayList<Category>?
            asset = bundle.getSerializable("mAssets") as Asset?
            statusList = bundle.getSerializable("statusList") as ArrayList<StsList>?
        }
        binding?.asset = asset
        // sts is treated as one-based: sts 2 gives statusList[1].name. It must lie between 1 and
        // the list size, or get throws. A null asset, sts or statusList leaves the title null.
        binding?.title = asset?.sts?.let {
            statusList?.get(it - 1)?.name
        }
        mViewModel = ViewModelFactory.createViewModel(AssetsDetailsViewModel::class.java)
        binding?.layoutDetails?.setOnClickListener(ClickHandler(this))
        binding?.layoutCard?.setOnClickListener(ClickDispatcher(this))
        // This reads mViewModel, so it must stay after the assignment above.
        mViewModel.result.observe(viewLifecycleOwner, ResultObserver(this))
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

}
