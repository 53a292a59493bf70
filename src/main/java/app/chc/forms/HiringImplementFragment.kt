/*
 * Builds the CHC hiring entry form. It wires input filters, text watchers, click handlers and
 * spinner listeners to the inflated views, and it observes the view model's CHC, implement and RBK
 * lists. On each view creation it resets the usage-type choices and the implement list. If the
 * host activity reports internet access, it starts fetching the mandal's implements on the view
 * model's scope. The helper classes receive this fragment and read its public fields and views, so
 * those fields are state shared across the form.
 */
package app.chc.forms

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import app.auth.observers.ViewModelFactory
import app.chc.hiring.ChcHiringViewModel
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.ui.Prefs
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.activities.CHCActivity
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.Chc
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.Implement
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.Rbk
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import model.codelabel.CodeLabel

class HiringImplementFragment : Fragment(), CHCActivity.BackPressHandler {
    /**
     * Read once from preferences when the fragment is constructed, and empty when no mandal is
     * stored.
     */
    val mandalId: String

    lateinit var mViewModel: ChcHiringViewModel
    var implementAdapter: SpinnerModelAdapter? = null
    var usageAdapter: SpinnerModelAdapter? = null
    var rbkAdapter: SpinnerModelAdapter? = null
    var chcAdapter: SpinnerModelAdapter? = null
    var implementList: ArrayList<Implement> = arrayListOf()
    var chcList: ArrayList<Chc> = arrayListOf()
    var rbkList: ArrayList<Rbk> = arrayListOf()
    /**
     * Built with this fragment at construction and shared by the continue, date, orders-list and
     * back views.
     */
    val clickListener: View.OnClickListener = ClickHandler(this)
    var usageTypes: ArrayList<CodeLabel>? = arrayListOf()

    var timestamp: Long = 0

    var fromDate: String? = null
    var toDate: String? = null


    companion object {
        const val defaultIndex = 0
    }

    init {
        mandalId = Prefs.preference.getString("mandalId", null) ?: ""
    }

    /**
     * Finishes the whole host activity and returns true, so the back press counts as handled here.
     */
    override fun handleBackPress(): Boolean {
        this.activity?.finish()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_hiring_implementation_form, container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The view model must exist before the observers below are attached to its LiveData.
        mViewModel = ViewModelFactory.createViewModel(ChcHiringViewModel::class.java)
        // Quantity caps: hire charge up to 999999, farmers benefitted up to 99, and usage time up
        // to 999. Acres take decimals from 0.00 to 999.99.
        requireView().findViewById<TextInputEditText>(R.id.et_chc_hire_charge).filters =
            arrayOf(QuantityInputFilter(1, 999999))
        requireView().findViewById<TextInputEditText>(R.id.et_chc_famer_benefitted_by_hire).filters =
            arrayOf(QuantityInputFilter(1, 99))
        requireView().findViewById<TextInputEditText>(R.id.et_chc_number_acres).filters =
            arrayOf(DecimalInputFilter(0.00, 999.99))
        requireView().findViewById<TextInputEditText>(R.id.et_chc_usage_time_hire).filters =
            arrayOf(QuantityInputFilter(1, 999))
        requireView().findViewById<TextView>(R.id.tvHiringMandalName).text =
            "Mandal: ${Prefs.preference.getString("mandalName", null) ?: ""}"
        requireView().findViewById<AppCompatButton>(R.id.btn_chc_implement_summary_continue)
            .setOnClickListener(clickListener)

        requireView().findViewById<TextView>(R.id.tv_chc_date_hire)
            .setOnClickListener(clickListener)

        requireView().findViewById<TextView>(R.id.btnOrdersListForm)
            .setOnClickListener(clickListener)

        requireView().findViewById<ImageView>(R.id.iv_back_chcmode_hiring)
            .setOnClickListener(clickListener)

        // The CHC and RBK lists share one observer class, told apart by the 0 and 1 passed in.
        // Each is bound to the view lifecycle, so it stops when the view is destroyed.
        mViewModel.chcListLiveData.observe(
            viewLifecycleOwner,
            ResultObserver(
                this, 0
            )
        )
        mViewModel.implementListLiveData.observe(
            viewLifecycleOwner,
            app.auth.observers.ResultObserver(this)

        )
        mViewModel.rbkListLiveData.observe(
            viewLifecycleOwner,
            ResultObserver(
                this, 1
            )
        )

        val usageTypesDefault = arrayListOf(
            CodeLabel(1, "Hour"), CodeLabel(2, "Day"), CodeLabel(
                3, "Acres"
            )
        )
        // Clearing first keeps the list at exactly these three entries when the view is created
        // again.
        usageTypes?.clear()
        usageTypes?.addAll(usageTypesDefault)

        usageAdapter = SpinnerModelAdapter(
            requireContext(),
            arrayListOf<SpinnerModel>().apply {
                // The "-1" placeholder sits at position 0, so spinner position n maps to
                // usageTypes[n-1]. For example, position 2 is "Day".
                add(SpinnerModel("-1", "Usage Time"))
                usageTypes?.forEach {
                    add(SpinnerModel(it.code.toString(), it.label))
                }
            })

        requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_usage_time_type_hire).adapter =
            usageAdapter

        requireView().findViewById<ImageView>(R.id.iv_finish_chcmodelist_hiring)
            .setOnClickListener(ClickDispatcher(this))
        requireView().findViewById<TextInputEditText>(R.id.et_chc_hire_famer_name)
            .addTextChangedListener(FarmerNameWatcher(this))
        requireView().findViewById<TextInputEditText>(R.id.et_chc_number_acres)
            .addTextChangedListener(AcresCoveredWatcher(this))


        requireView().findViewById<TextInputEditText>(R.id.et_chc_usage_time_hire)
            .addTextChangedListener(ChcUsageTimeTextWatcher(this))
        // Hire charge and usage time each get two watchers, and every one of them runs on each
        // edit of that field.
        requireView().findViewById<TextInputEditText>(R.id.et_chc_hire_charge)
            .addTextChangedListener(HireChargeTextWatcher(this))
        requireView().findViewById<TextInputEditText>(R.id.et_chc_famer_benefitted_by_hire)
            .addTextChangedListener(FarmerBenefitTextWatcher(this))
        requireView().findViewById<AppCompatSpinner>(R.id.chc_spinner_usage_time_type_hire)
            .onItemSelectedListener = HireChargeSpinnerListener(this)


        requireView().findViewById<TextInputEditText>(R.id.et_chc_hire_charge)
            .addTextChangedListener(HireTotalTextWatcher(this))
        requireView().findViewById<TextInputEditText>(R.id.et_chc_usage_time_hire)
            .addTextChangedListener(ChcHiringAmountWatcher(this))
        requireView().findViewById<TextInputEditText>(R.id.etMobileNumberHiring)
            .addTextChangedListener(HiringMobileWatcher(this))

        // The host activity must be a YSRBaseActivity, or this cast throws.
        val ysrBaseActivity = activity as YSRBaseActivity
        val internet = ysrBaseActivity.getString(R.string.please_check_your_internet_connection)
        try {
            if (ysrBaseActivity.isInternetAvailable()) {
                ysrBaseActivity.showProgress("")

                KeyboardUtils.hideKeyboard(ysrBaseActivity)
                // The handler appends, so a view made again (back from the summary) starts empty.
                implementList.clear()
                // The fetch runs on the view model's scope with its exception handler, so it is
                // not tied to this view's lifecycle.
                mViewModel.viewModelScope.launch(mViewModel.exceptionHandler) {
                    app.chc.hiring.FetchHiringImplementList(mandalId, mViewModel).fetch()
                }
            } else {
                ysrBaseActivity.showNoInternetMessage()
            }
        } catch (e: Exception) {
        }
        // Spinner listeners are attached after the fetch has started, and the results reach the
        // form through the observers above.
        requireView().findViewById<AppCompatSpinner>(R.id.chc_hiring_implement_spinner)
            .onItemSelectedListener = ImplementSelectionListener(this)
        requireView().findViewById<AppCompatSpinner>(R.id.chc_hiring_RBK_spinner)
            .onItemSelectedListener = RbkSpinnerListener(this)


        // Assigning filters replaces any earlier array, so these fields keep only the name
        // filters.
        requireView().findViewById<TextInputEditText>(R.id.et_chc_hire_famer_name).filters =
            arrayOf(FarmerNameFilter)
        requireView().findViewById<TextInputEditText>(R.id.et_chc_hire_village_name).filters =
            arrayOf(VillageNameFilter)
    }


    /**
     * The candidate is the text as it would read after the edit, so typing "3" after "12" is
     * checked as 123. It ignores minValue.
     */
    inner class QuantityInputFilter(minValue: Int, private val maxValue: Int) : InputFilter {

        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned,
            dstart: Int, dend: Int
        ): CharSequence? {
            try {
                // An empty candidate, such as one left after deleting the last digit, fails toInt
                // and falls through to the rejection.
                val input = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString().toInt()
                // With maxValue above 1, the accepted range is 1..maxValue. For example, with a
                // cap of 99, "12" followed by "3" gives 123 and is refused, while "9" followed by
                // "9" gives 99 and is kept.
                if (if (maxValue > 1)
                        input in 1..maxValue
                    else input in maxValue..1
                ) {
                    return null
                }
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }

            // Returning "" discards the inserted text. A deletion already has an empty source, so
            // this filter can only block insertions.
            return ""
        }
    }

    /**
     * Builds the candidate the same way as QuantityInputFilter. The accepted range comes from the
     * constructor bounds.
     */
    inner class DecimalInputFilter(private val minValue: Double, private val maxValue: Double) : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            try {
                // A null dest or source counts as empty text.
                val input = (dest ?: "").replaceRange(dstart, dend, source?.subSequence(start, end) ?: "")
                    .toString().toDouble()
                // With bounds 0.00..999.99, "999.9" followed by "9" gives 999.99 and is kept, but
                // one more "9" gives 999.999 and is refused. A lone "." does not parse, so it is
                // refused too.
                if (input in minValue..maxValue) {
                    return null
                }
            } catch (nfe: NumberFormatException) {
            }
            return ""
        }
    }

    /**
     * Serializable pair of implement and RBK names with Gson field names. Equality and hashing
     * cover both fields.
     */
    data class ImplementRBKName(
        @SerializedName("implementName") val implementName: String,
        @SerializedName("rbkName") val rbkName: String
    ) : java.io.Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImplementRBKName) return false

            if (implementName != other.implementName) return false
            if (rbkName != other.rbkName) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines as 31 × hash(implementName) + hash(rbkName), so equal pairs always hash
            // alike.
            var result = implementName.hashCode()
            result = 31 * result + rbkName.hashCode()
            return result
        }
    }
}
