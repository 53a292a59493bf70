/*
 * Shows a CHC's bank loan history for a date range. When the view is created it gets a
 * ChcHiringViewModel and fills the from and to labels with the first of the current month and
 * today. It fills spinnerBank with a placeholder plus two CHC types, then wires selection
 * listeners, one shared click listener and ResultObservers on two LiveData streams.
 * loadHiringProgress starts fetchBankLoanHistoryLoanList in the view model's coroutine scope.
 * Views looked up by id are kept in viewCache for the life of one view hierarchy.
 */
package app.chc.forms

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.chc.adapter.BankLoanAdapter
import app.chc.hiring.fetchBankLoanHistoryLoanList
import kotlinx.coroutines.launch
import app.chc.hiring.ChcHiringViewModel
import app.clicks.ClickHandler
import coroutines.CoroutineLauncher
import app.databinding.BankLoanHistoryBaseBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.ChcResponse
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import model.codelabel.CodeLabel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

class ChcBankLoanHistoryFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: BankLoanHistoryBaseBinding
    /**
     * Assigned in onViewCreated; loadHiringProgress reads it, so it must not run before the view
     * is created or it throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: ChcHiringViewModel
    lateinit var adapter: BankLoanAdapter

    var chcTypeAdapter: SpinnerModelAdapter? = null
    var spinnerAdapter: SpinnerModelAdapter? = null

    /**
     * Both dates are dd-MM-yyyy strings set in onViewCreated: fromDate is day 01 of the current
     * month, currentDate is today.
     */
    var fromDate: String? = null
    var currentDate: String? = null

    /**
     * Keyed by view id; only lookups that found a view are stored, and the map is emptied in
     * onDestroyView.
     */
    val viewCache =
        mutableMapOf<Int, View>()

    init {
        Calendar.getInstance()
    }

    var chcResponses = ArrayList<ChcResponse>()

    var organization = "RBK"

    /**
     * The same listener instance is attached to the five clickable views in onViewCreated.
     */
    var click: View.OnClickListener = ClickHandler(this)

    /**
     * Puts a placeholder with id -1 and the select_chc text first, then one entry per response in
     * order as (chcId, chcName). With n responses the list has n+1 items, so spinner position p
     * maps to response p-1; a null argument yields only the placeholder.
     */
    fun buildChcSpinnerList(
        responses: ArrayList<ChcResponse>?
    ): ArrayList<SpinnerModel> {

        val list = ArrayList<SpinnerModel>()

        list.add(
            SpinnerModel(
                "-1",
                getString(R.string.select_chc)
            )
        )

        responses?.forEach {
            list.add(
                SpinnerModel(
                    it.chcId,
                    it.chcName
                )
            )
        }

        return list
    }

    /**
     * Casts the host activity to YSRBaseActivity, so it only works inside that activity. When
     * online it shows progress, hides the keyboard and launches the fetch. When offline it shows
     * the no-internet message and starts nothing.
     */
    fun loadHiringProgress(
        chc_id: String,
        fromDate: String?,
        toDate: String?,
        bankId: String?
    ) {

        val activity = activity as YSRBaseActivity

        val noInternetMessage =
            activity.getString(R.string.please_check_your_internet_connection)

        try {

            if (activity.isInternetAvailable()) {

                activity.showProgress("")

                KeyboardUtils.hideKeyboard(activity)

                val viewModel = mViewModel

                // The coroutine runs in the view model's scope, not the fragment's, so it is not
                // cancelled when this view is destroyed; bankLoanHistoryErrorHandler receives any
                // exception it throws.
                viewModel.viewModelScope.launch(viewModel.bankLoanHistoryErrorHandler) {
                    fetchBankLoanHistoryLoanList(
                        chc_id,
                        fromDate,
                        toDate,
                        bankId,
                        viewModel
                    )
                }

            } else {

                activity.showNoInternetMessage()
            }

        } catch (_: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            BankLoanHistoryBaseBinding.inflate(
                inflater
            )

        return binding.root
    }

    /**
     * Returns the cached view or looks the id up in the current root. A miss, either no view yet
     * or no such id, is not cached, so a later call retries.
     */
    fun findCachedView(
        id: Int
    ): View? {

        return viewCache[id] ?: run {

            val view =
                view?.findViewById<View>(id)

            if (view != null) {
                viewCache[id] = view
            }

            view
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this the cache would keep handing out views from the detached old hierarchy
        // after the view is recreated.
        viewCache.clear()
    }

    /**
     * LocalDate, LocalDateTime and DateTimeFormatter come from java.time, which needs API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(
            view,
            savedInstanceState
        )

        mViewModel =
            ViewModelFactory
                .createViewModel(
                    ChcHiringViewModel::class.java
                )

        adapter =
            BankLoanAdapter(
                requireContext()
            )

        val formatter =
            DateTimeFormatter.ofPattern(
                "dd-MM-yyyy"
            )

        currentDate =
            LocalDateTime
                .now()
                .format(formatter)

        // withDayOfMonth(1) keeps month and year, so the default range runs from day 01 of this
        // month to today, e.g. 01-MM-yyyy to 17-MM-yyyy on the 17th.
        fromDate =
            LocalDate
                .now()
                .withDayOfMonth(1)
                .format(formatter)

        (findCachedView(
            R.id.chc_bank_history_from_date
        ) as AppCompatTextView).text =
            fromDate

        (findCachedView(
            R.id.chc_bank_history_to_date
        ) as AppCompatTextView).text =
            currentDate

        val chcTypeList =
            arrayListOf(
                CodeLabel(1, "RBK CHC"),
                CodeLabel(2, "Cluster CHC")
            )

        val listOfChc =
            ArrayList<SpinnerModel>()

        // Placeholder id -1 sits at position 0, so codes 1 and 2 land at positions 1 and 2.
        listOfChc.add(
            SpinnerModel(
                "-1",
                "Select CHC Type"
            )
        )

        for (item in chcTypeList) {

            listOfChc.add(
                SpinnerModel(
                    item.code.toString(),
                    item.label
                )
            )
        }

        chcTypeAdapter =
            SpinnerModelAdapter(
                requireContext(),
                listOfChc
            )

        // chcTypeAdapter goes on spinnerBank, so that spinner is the CHC type picker, and
        // ChcTypeSelectionListener reacts to it.
        binding.spinnerBank.adapter =
            chcTypeAdapter

        binding.spinnerBank
            .onItemSelectedListener =
            ChcTypeSelectionListener(this)

        binding.spinnerType
            .onItemSelectedListener =
            ChcSpinnerItemSelectListener(this)

        binding.tvTitle.setOnClickListener(
            click
        )

        binding.ivBack.setOnClickListener(
            click
        )

        binding.ivFinish.setOnClickListener(
            click
        )

        binding.tvBankLoan.setOnClickListener(
            click
        )

        binding.tvLoanHistory.setOnClickListener(
            click
        )

        // Both observers are tied to viewLifecycleOwner, so they stop receiving values once the
        // view is destroyed.
        mViewModel
            .rbkWiseListLiveData
            .observe(
                viewLifecycleOwner,
                ResultObserver(this)
            )

        mViewModel
            .bankLoanHistoryLiveData
            .observe(
                viewLifecycleOwner,
                ResultObserver(this, true)
            )

        // Preselects position 1, "RBK CHC", so the type listener runs without user input and the
        // screen starts with data for that type.
        binding.spinnerBank
            .setSelection(1)
    }
}
