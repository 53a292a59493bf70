/*
 * Farmer list screen. Once the host activity exists, it creates FarmersViewModel, attaches an
 * adapter whose item events go to FarmerItemListener, and sends add-farmer taps to ClickHandler.
 * It observes both the farmer list and a base response. It then shows progress and passes
 * showMessage a block that shows progress again and fetches the list.
 */
package lansavel.polambadi.ui.home.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lansavel.polambadi.data.response.Farmer
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.binding.FarmerListBinding
import app.clicks.ClickHandler
import app.farmers.FarmerItemListener
import app.farmers.FarmersAdapter
import app.farmers.FarmersViewModel
import dialogs.BaseFragment

class FarmersFragment : BaseFragment() {

    lateinit var binding: FarmerListBinding
    lateinit var viewModel: FarmersViewModel
    lateinit var farmersAdapter: FarmersAdapter
    /**
     * Nullable but starts as an empty list.
     */
    var farmers: ArrayList<Farmer>? = ArrayList()
    var pendingPosition: Int = defaultCode


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelFactory.create(FarmersViewModel::class.java)
        binding.addFarmerLayout.setOnClickListener(ClickHandler(this))
        farmersAdapter = FarmersAdapter(FarmerItemListener(this))
        binding.farmersRv.adapter = farmersAdapter

        // Both observers use the view lifecycle, so results stop arriving after onDestroyView.
        viewModel.farmerList.observe(viewLifecycleOwner, ResultObserver(this))
        viewModel.baseResponse.observe(viewLifecycleOwner, camerax.ResponseObserver(this))

        // Progress is shown here and again inside the block, so the fetch is covered whenever that
        // block runs.
        showProgress()
        showMessage {
            showProgress()
            viewModel.fetchFarmerList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FarmerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val defaultCode = 0
    }
}
