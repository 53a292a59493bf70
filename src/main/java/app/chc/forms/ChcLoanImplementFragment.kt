/*
 * Form for entering a CHC implement's bank loan details. onViewCreated fills the CHC-type spinner
 * and wires the type and CHC selection listeners. It adds text watchers on the amount, loan and
 * installment fields, one ClickDispatcher for five views, and ResultObservers on two LiveData
 * streams. The additional-loan spinner's listener switches the sanction date and extra amount
 * fields on or off. Back presses from the host activity close the whole activity. viewCache keeps
 * view lookups for the current view hierarchy and is cleared when it is destroyed.
 */
package app.chc.forms

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.chc.hiring.ChcHiringViewModel
import app.clicks.ClickDispatcher
import app.databinding.ActivityDetailsBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.activities.CHCActivity
import com.ns.rbkassetmanagement.ui.chc.model.ChcResponse
import dropdown.SpinnerModelAdapter
import model.codelabel.CodeLabel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ChcLoanImplementFragment : Fragment(), CHCActivity.BackPressHandler {

    lateinit var binding: ActivityDetailsBinding
    var spinnerAdapter: SpinnerModelAdapter? = null
    var chcResponses = ArrayList<ChcResponse>()
    lateinit var mViewModel: ChcHiringViewModel
    var loanAdapter: SpinnerModelAdapter? = null
    var paymentModeAdapter: SpinnerModelAdapter? = null
    var chcTypeAdapter: SpinnerModelAdapter? = null
    var selectedPosition: Int? = 0
    var selectedName: String? = null
    var upperBound: Int? = null
    var lowerBound: Int? = null
    var startDate: Long = 0
    var endDate: Long = 0
    /**
     * Returning true marks the back press as consumed. Because it finishes the activity instead of
     * popping a fragment, back always leaves the whole screen.
     */
    override fun handleBackPress(): Boolean {
        activity?.finish()
        return true
    }

    var clickListener: View.OnClickListener = ClickDispatcher(this)

    val viewCache = mutableMapOf<Int, View>()

    /**
     * Same memoized lookup as in the bank loan history fragment: misses are not stored, and the
     * map is cleared in onDestroyView.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: run {
            val view = view?.findViewById<View>(id)
            if (view != null) viewCache[id] = view
            view
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Here the placeholder has id 0, not the -1 that buildSpinnerModels uses. The codes 1 to 4
         * are hard-coded, and the last one is added through SpinnerItemBuilder.addItem.
         */
        @JvmStatic
        fun buildPaymentModes(fragment: ChcLoanImplementFragment): ArrayList<SpinnerModel> {

            val paymentModes = ArrayList<SpinnerModel>()

            paymentModes.add(SpinnerModel("0", "Select Payment Mode"))
            paymentModes.add(SpinnerModel("1", "Monthly"))
            paymentModes.add(SpinnerModel("2", "Quarterly"))
            paymentModes.add(SpinnerModel("3", "Half-Yearly"))
            SpinnerItemBuilder.addItem(
                "4", "Yearly", paymentModes
            )

            return paymentModes
        }
    }

    /**
     * Same four labels and codes as buildPaymentModes, in CodeLabel form for buildSpinnerModels.
     */
    val paymentModes = arrayListOf(
        CodeLabel(1, "Monthly"),
        CodeLabel(2, "Quarterly"),
        CodeLabel(3, "Half-Yearly"),
        CodeLabel(4, "Yearly"),
    )

    /**
     * Prepends a placeholder with id -1 and the given hint, then maps each CodeLabel to (code as
     * string, label). For example, organizationTypeList yields [-1 Select CHC Type, 1 RBK CHC, 2
     * Cluster CHC], so spinner position equals code.
     */
    fun buildSpinnerModels(
        codeLabels: ArrayList<CodeLabel>,
        hint: String
    ): ArrayList<SpinnerModel> {

        val itemsToBuildSpinner = ArrayList<SpinnerModel>()
        itemsToBuildSpinner.add(SpinnerModel("-1", hint))
        for (item in codeLabels) {
            itemsToBuildSpinner.add(
                SpinnerModel(
                    item.code.toString(),
                    item.label
                )
            )
        }
        return itemsToBuildSpinner
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ActivityDetailsBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelFactory.createViewModel(ChcHiringViewModel::class.java)


        // The labels carry two leading spaces, and the additional-loan listener below compares
        // against that exact padded text.
        val additionalLoanList =
            arrayListOf(CodeLabel(1, "  Yes"), CodeLabel(2, "  No"))

        val organizationTypeList =
            arrayListOf(CodeLabel(1, "RBK CHC"), CodeLabel(2, "Cluster CHC"))

        chcTypeAdapter =
            SpinnerModelAdapter(
                requireContext(),
                buildSpinnerModels(
                    organizationTypeList,
                    "Select CHC Type"
                )
            )
        binding.spinnerChcType.adapter = chcTypeAdapter
        binding.spinnerChcType.onItemSelectedListener = ChcTypeSelectedListener(this)
        binding.chcSpinner.onItemSelectedListener = ChcSpinnerListener(this)
        loanAdapter =
            SpinnerModelAdapter(
                requireContext(),
                buildSpinnerModels(additionalLoanList, "Additional Loan")
            )

        // amountPaidEdit also gets ChcInputErrorWatcher further down; both watchers run on every
        // change, in the order they were added.
        binding.amountPaidEdit.addTextChangedListener(SlabTextWatcher(this))

        binding.btnBankLoanHistoryTab.setOnClickListener(clickListener)
        binding.btnChcBankLoanReview.setOnClickListener(clickListener)
        binding.ivBankLoanFinish.setOnClickListener(clickListener)
        binding.ivBackBankLoan.setOnClickListener(clickListener)
        // The fifth view the form hands its listener: the repayment date, which opens the date picker.
        binding.repaymentDateText.setOnClickListener(clickListener)
        // Unlike the bank loan history fragment, here the true flag goes to the rbkWiseList
        // observer, and the bank loan history observer gets the plain one.
        mViewModel.rbkWiseListLiveData.observe(
            viewLifecycleOwner,
            ResultObserver(this, true)
        )


        mViewModel.bankLoanHistoryLiveData.observe(
            viewLifecycleOwner, ResultObserver(this)
        )

        binding.amountPaidEdit.addTextChangedListener(ChcInputErrorWatcher(this))
        binding.loanAmountEdit.addTextChangedListener(ChcFieldErrorWatcher(this))
        binding.installmentEdit.addTextChangedListener(ChcSecondFieldErrorWatcher(this))

        binding.additionalLoanSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // java.time is used inside, which needs API 26.
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val type = parent?.getItemAtPosition(position).toString()
                if (type === "  Yes") {
                    // Choosing Yes enables the extra amount and hooks the sanction date to the
                    // shared click listener. It also prefills the sanction date with today as
                    // dd-MM-yyyy.
                    binding.sanctionDateText.hint = "Select Date"
                    binding.additionalLoanAmountEdit.isEnabled = true
                    binding.additionalLoanAmountEdit.hint = "Enter"
                    binding.sanctionDateText.setOnClickListener(clickListener)

                    val dtf = DateTimeFormatter.ofPattern("dd-MM-yyyy")
                    val now = LocalDateTime.now().format(dtf)

                    binding.sanctionDateText.text = now
                } else if (type != "  Yes") {
                    // Any other choice, including the hint, blanks the sanction date and detaches
                    // its click listener so no date can be picked. It also disables the extra
                    // amount and empties it.
                    binding.sanctionDateText.hint = ""
                    binding.sanctionDateText.hint = ""
                    binding.sanctionDateText.setOnClickListener(null)
                    binding.additionalLoanAmountEdit.isEnabled = false

                    binding.additionalLoanAmountEdit.text?.clear()
                    binding.sanctionDateText.text = ""
                    binding.additionalLoanAmountEdit.hint = getString(R.string.if_yes_please_enter_the_loan_amount)
                }
            }

            // Leaves the fields as they are when the selection disappears.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    // Accepts input only when the resulting number lies between the two bounds, in either order
    inner class RangeInputFilter(var min: Int, var max: Int) : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            try {
                // The candidate is dest with source appended at the end, not inserted at dstart.
                // With dest "12" and source "5" it parses 125: kept (null) for min 1 and max 200,
                // rejected for max 100.
                val input = Integer.parseInt("" + dest + source)
                val inRange = if (max > min) input in min..max else input in max..min
                if (inRange) {
                    return null
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // An empty string drops the typed characters. Text that does not parse, such as a lone
            // "-", also ends here.
            return ""
        }
    }

}
