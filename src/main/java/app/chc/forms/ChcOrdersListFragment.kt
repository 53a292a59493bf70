/*
 * Lists CHC orders for the RBK stored in preferences and lets the user filter them and open an
 * order's details. onViewCreated creates the view model, registers two LiveData observers that
 * receive results, wires clicks to a shared ClickDispatcher and spinner listeners, and starts the
 * initial list load. The filter values and adapters are public fields, so the dispatcher and
 * listeners that receive this fragment can read and change them. submitHiring runs the filtered
 * history fetch, and its result arrives through the observers, so it needs mViewModel from
 * onViewCreated.
 */
package app.chc.forms

import app.chc.hiring.fetchChcOrderListHistory
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.auth.observers.ViewModelFactory
import app.auth.observers.ResultObserver
import app.chc.adapter.OrderAdapter
import app.chc.hiring.ChcHiringViewModel
import app.clicks.ClickDispatcher
import app.databinding.OrdersFilterBinding
import app.ui.Prefs
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.activities.CHCHiringActivity
import com.ns.rbkassetmanagement.ui.chc.model.ChcResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringResponse
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import model.codelabel.CodeLabel

class ChcOrdersListFragment : Fragment() {

    companion object {
        const val DEFAULT_SLAB_INDEX = 0
    }

    lateinit var binding: OrdersFilterBinding
    lateinit var adapter: OrderAdapter
    lateinit var mViewModel: ChcHiringViewModel
    private var typeAdapter: SpinnerModelAdapter? = null
    var fortnightAdapter: SpinnerModelAdapter? = null
    var slabAdapter: SpinnerModelAdapter? = null
    /**
     * These hold the current filter selection and are passed to submitHiring by whoever triggers
     * it.
     */
    var fromDateMillis: Long = 0
    var toDateMillis: Long = 0
    var fromDate: String? = null
    var toDate: String? = null
    var chcType: String? = null
    var statusFilter: String? = null
    var orders = ArrayList<ChcResponse>()
    /**
     * A single dispatcher handles all five clickable views set up in onViewCreated and holds a
     * reference to this fragment.
     */
    private val clickListener: View.OnClickListener = ClickDispatcher(this)
    /**
     * These are the status filter choices, coded 1 to 3.
     */
    val hiringStatusItems = ArrayList<CodeLabel>(
        listOf(
            CodeLabel(1, "Pending"),
            CodeLabel(2, "Hired"),
            CodeLabel(3, "Not-Hired")
        )
    )

    // Utility
    fun openHiringActivity() {
        // The current activity is finished, so Back does not return to this list.
        val intent = Intent(requireContext(), CHCHiringActivity::class.java)
        startActivity(intent)
        activity?.finish()
    }

    /**
     * The cast happens outside the try, so a host that is not a YSRBaseActivity throws. Inside the
     * try, failures, including an uninitialised mViewModel, are swallowed silently.
     */
    fun submitHiring(
        chc_id: String,
        fromDate: String?,
        toDate: String?, chcType: String?, statusFilter: String?, chcOrdersHiringStatus: String?
    ) {
        val currentActivity = activity as YSRBaseActivity
        try {
            if (currentActivity.isInternetAvailable()) {
                currentActivity.showProgress("")
                KeyboardUtils.hideKeyboard(currentActivity)
                // The fetch runs in the view model's scope with its exception handler, so it
                // outlives this call. Its results are delivered only through the observed
                // LiveData.
                mViewModel.viewModelScope.launch(mViewModel.exceptionHandler) {
                    fetchChcOrderListHistory(
                        chc_id,
                        fromDate,
                        toDate,
                        chcType,
                        statusFilter,
                        chcOrdersHiringStatus,
                        mViewModel
                    )
                }
            } else {
                currentActivity.showNoInternetMessage()
            }
        } catch (ex: Exception) {
            // no-op
        }

    }

    /**
     * The "-1" placeholder always comes first, so a spinner position equals the list index plus 1.
     * A null list yields only the placeholder.
     */
    fun buildSpinnerItems(list: ArrayList<CodeLabel>?, selectItemText: String): java.util.ArrayList<SpinnerModel> {
        val items = ArrayList<SpinnerModel>()
        SpinnerItemBuilder.addItem("-1", selectItemText, items)
        list?.forEach {
            items.add(SpinnerModel(it.code.toString(), it.label))
        }
        return items
    }

    // Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chc_orders_list, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialization
        mViewModel = ViewModelFactory.createViewModel(ChcHiringViewModel::class.java)
        // Clicking an order adds its details on top of this list, passing the order under
        // "farmerdata". Because it goes on the back stack, Back returns to the list.
        adapter = OrderAdapter(requireContext(), object : OrderAdapter.OrderClickListener {
            override fun onItemClick(response: ChcHiringResponse, position: Int) {
                val orderDetailsFragment = ChcOrderDetailsFragment()
                val args = Bundle()
                args.putSerializable("farmerdata", response)
                orderDetailsFragment.arguments = args

                val transaction = requireFragmentManager().beginTransaction()
                transaction.add(R.id.fl_hiring_container, orderDetailsFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
        })

        // Managing LiveData Observers
        mViewModel.rbkWiseListLiveData.observe(viewLifecycleOwner, ResultObserver(this, true))
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        mViewModel.hiringProgressLiveData.observe(viewLifecycleOwner, app.auth.observers.ResultObserver(this))

        // Listeners
        requireView().findViewById<ImageView>(R.id.iv_back_orders_list).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.chc_order_list_from_date)
            .setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.chc_order_list_to_date)
            .setOnClickListener(clickListener)
        requireView().findViewById<ImageView>(R.id.iv_finish_orders_list).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.btnHiring_order).setOnClickListener(clickListener)

        val currentActivity = activity as YSRBaseActivity
        try {
            if (currentActivity.isInternetAvailable()) {
                currentActivity.showProgress("")
                KeyboardUtils.hideKeyboard(currentActivity)
                // A missing rbkId becomes an empty string, and the load still runs.
                val rbkId = Prefs.preference.getString("rbkId", null) ?: ""
                mViewModel.loadOrderChcList(rbkId)
            } else {
                currentActivity.showNoInternetMessage()
            }
        } catch (ex: Exception) {
            // no-op
        }

        val typeItems = arrayListOf(
            CodeLabel(1, "Own RBK"),
            CodeLabel(2, "Farmer Portal"),
            CodeLabel(3, "Other RBK")
        )
        // With the "Select Orders" placeholder first, position 1 maps to code 1 ("Own RBK").
        typeAdapter = SpinnerModelAdapter(requireContext(), buildSpinnerItems(typeItems, "Select Orders"))
        binding.typeSpinner.adapter = typeAdapter

        // chcSpinner gets a listener here but no adapter, so its items are set elsewhere.
        binding.chcSpinner.onItemSelectedListener = ChcSpinnerSelectListener(this)
        binding.typeSpinner.onItemSelectedListener = ChcTypeSpinnerListener(this)
        binding.statusSpinner.onItemSelectedListener = HiringStatusSpinnerListener(this)
    }

}
