/*
 * Drives a fortnight-progress form for CHCs. onViewCreated obtains ChcHiringViewModel, subscribes
 * observers, requests the CHC list for the stored rbkId, attaches numeric input filters and text
 * watchers, and wires the year, month, slab and CHC spinners. The year, month and slab spinners
 * hand off to separate listener classes that receive this fragment. When the CHC spinner fires,
 * chcResponses must already hold the CHC list in spinner order after the prompt. Back presses
 * routed here by the host CHCActivity finish that activity.
 */
package app.chc.forms

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.auth.observers.ViewModelFactory
import app.chc.hiring.ChcHiringViewModel
import app.clicks.ClickDispatcher
import app.response.implement.ImplementChcResponse
import app.ui.Prefs
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.activities.CHCActivity
import com.ns.rbkassetmanagement.ui.chc.model.ChcResponse
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import kotlinx.android.synthetic.main.fragment_chc_fortnight_progress.*
import kotlinx.coroutines.launch
import app.chc.hiring.fetchChcImplementItemList
import androidx.lifecycle.viewModelScope
import model.codelabel.CodeLabel

class ChcFortnightProgressFragment : Fragment(), CHCActivity.BackPressHandler {

    companion object {
        const val FLAG = 0
    }

    lateinit var mViewModel: ChcHiringViewModel

    var yearAdapter: SpinnerModelAdapter? = null
    var monthAdapter: SpinnerModelAdapter? = null
    var slabAdapter: SpinnerModelAdapter? = null
    var fortnightAdapter: SpinnerModelAdapter? = null
    var chcAdapter: SpinnerModelAdapter? = null

    var farmerList: ArrayList<ImplementChcResponse>? = arrayListOf()
    var yearItems: ArrayList<CodeLabel>? = arrayListOf()
    var chcResponses: ArrayList<ChcResponse>? = arrayListOf()
    var selectedYear: String? = null
    var selectedName: String? = null
    var monthItems: ArrayList<CodeLabel>? = arrayListOf()
    var slabItems: ArrayList<CodeLabel>? = arrayListOf()
    /**
     * A single dispatcher instance is shared by the two buttons and the two image views wired in
     * onViewCreated.
     */
    val clickListener: View.OnClickListener = ClickDispatcher(this)

    /**
     * Finishes the host activity on any back press and returns true.
     */
    override fun handleBackPress(): Boolean {
        activity?.finish()
        return true
    }

    /**
     * The first entry, code "-1" with defaultText, is added by SpinnerItemBuilder.addItem. Each
     * CodeLabel then follows in list order as SpinnerModel(code as text, label). For example,
     * three years with "Year" yield four entries, so real items start at position 1; a null list
     * yields only what addItem added.
     */
    fun buildSpinnerItems(items: ArrayList<CodeLabel>?, defaultText: String): java.util.ArrayList<SpinnerModel> {
        val list = arrayListOf<SpinnerModel>()
        SpinnerItemBuilder.addItem("-1", defaultText, list)
        items?.forEach { item ->
            list.add(SpinnerModel(item.code.toString(), item.label))
        }
        return list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chc_fortnight_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Inflating ChcHiringViewModel ViewModelFactory Instance */
        mViewModel = ViewModelFactory.createViewModel(ChcHiringViewModel::class.java)

        /** ViewModel Observable Live Data Observers which needs to be Invoked */

        /** For GetRBK List Data ViewModel Observable */
        mViewModel.rbkWiseListLiveData.observe(viewLifecycleOwner, app.auth.observers.ResultObserver(this, true))

        mViewModel.hiringDetailLiveData.observe(
            viewLifecycleOwner,
            app.auth.observers.ResultObserver(
                this
            )
        )

        btnHistoryFortnightProgress.setOnClickListener(clickListener)
        btnFortnightProgressContinue.setOnClickListener(clickListener)

        iv_finish_fortnight.setOnClickListener(clickListener)
        iv_back_fortnight_progress.setOnClickListener(clickListener)

        val baseActivity = activity as YSRBaseActivity
        baseActivity.getString(R.string.please_check_your_internet_connection)

        /** API Call for Fetching CHC List */
        try {
            // The check, progress display and CHC list request sit inside a try that swallows any
            // exception, so the filters, watchers and spinners below are still set up. With no
            // stored rbkId, an empty string is sent.
            if (baseActivity.isInternetAvailable()) {
                baseActivity.showProgress("")
                KeyboardUtils.hideKeyboard(baseActivity)
                mViewModel.loadChcList(Prefs.getString("rbkId") ?: "", "")
            } else {
                baseActivity.showNoInternetMessage()
            }
        } catch (e: Exception) { }

        /** EditText Filters */
        et_chc_famer_benefitted_fortnight.filters = arrayOf<InputFilter>(RangeInputFilter(1, 99))
        et_charge_as_per_aab_fortnight.filters = arrayOf<InputFilter>(RangeInputFilter(1, 9999))
        et_chc_number_acres_fortnight.filters = arrayOf<InputFilter>(DecimalRangeInputFilter(0.0, 9999.99))
        et_chc_total_amount_fortnight.filters = arrayOf<InputFilter>(RangeInputFilter(1, 999999))

        /** Text Watchers for EditTexts */
        et_charge_as_per_aab_fortnight.addTextChangedListener(ChargeTextWatcher(this))
        et_chc_famer_benefitted_fortnight.addTextChangedListener(FarmersBenefittedWatcher(this))
        et_chc_number_acres_fortnight.addTextChangedListener(AcresErrorWatcher(this))
        et_chc_total_amount_fortnight.addTextChangedListener(ChcAmountTextWatcher(this))

        val tempYears = arrayListOf(
            CodeLabel(1, "2021"),
            CodeLabel(2, "2022"),
            CodeLabel(3, "2023")
        )
        val tempMonths = arrayListOf(
            CodeLabel(1, "January"),
            CodeLabel(2, "February"),
            CodeLabel(3, "March"),
            CodeLabel(4, "April"),
            CodeLabel(5, "May"),
            CodeLabel(6, "June"),
            CodeLabel(7, "July"),
            CodeLabel(8, "August"),
            CodeLabel(9, "September"),
            CodeLabel(10, "October"),
            CodeLabel(11, "November"),
            CodeLabel(12, "December")
        )
         // yearItems is filled before buildSpinnerItems reads it, so the year spinner shows "Year"
         // and then 2021, 2022 and 2023. tempMonths is not stored on the fragment and is only
         // handed to YearSpinnerListener.
         yearItems?.addAll(tempYears)

         yearAdapter = SpinnerModelAdapter(requireContext(), buildSpinnerItems(yearItems, "Year"))
         chc_spinner_year_fortnight.adapter = yearAdapter
         chc_spinner_year_fortnight.onItemSelectedListener = YearSpinnerListener(this, tempMonths)
         chc_spinner_month_fortnight.onItemSelectedListener = FortnightSlabSpinnerListener(this)
         chc_spinner_slab_fortnight.onItemSelectedListener = ChcFortnightSlabSelectedListener(this)

        chc_spinner_fortnight.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
             override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                 // The "Select CHC" entry is skipped. For any other entry, the list index is the
                 // spinner position minus one, so position 2 reads chcResponses[1].
                 if (parent.getItemAtPosition(position).toString() != "Select CHC") {
                     val chcId = chcResponses?.get(chc_spinner_fortnight.selectedItemPosition - 1)?.chcId
                     // farmerList is emptied before the fetch starts, so entries from the
                     // previously selected CHC do not remain.
                     farmerList?.clear()
                     // The coroutine runs in the view model's scope with its exceptionHandler, so
                     // it is not tied to this view and uncaught failures go to that handler.
                     mViewModel.viewModelScope.launch(mViewModel.exceptionHandler) {
                         fetchChcImplementItemList("$chcId", mViewModel)
                     }
                 }
             }

             override fun onNothingSelected(parent: AdapterView<*>) { }
        }
     }

    /**
     * Keeps an edit only when the field text, with the new characters appended at the end, parses
     * as an Int from 1 to max (when max is above 1); returning null keeps the edit and returning
     * an empty string drops it. With max 99, "9" plus "5" gives 95 and is kept, while "99" plus
     * "1" gives 991 and is dropped, as is any text that is not a number.
     */
    inner class RangeInputFilter: InputFilter {
        private var max = 0

        constructor(min: Int, max: Int) {
            this.max = max
        }

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            try {
                val input = "" + dest + source
                val value = Integer.parseInt(input)
                if (if (max > 1) value in 1..max else value in max..1) return null
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
            return ""
        }

    }

    /**
     * Keeps an edit when the field text with the new characters appended parses as a Double from 0
     * to 9999.99 inclusive; the bounds are the literals in filter. For example, "12.3" plus "4"
     * gives 12.34 and is kept, "9999" plus "9" gives 99999 and is dropped, and text that does not
     * parse is dropped.
     */
    inner class DecimalRangeInputFilter : InputFilter {

        constructor(min: Double, max: Double)

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            try {
                val input = (dest.toString() + source.toString()).toDouble()
                if (input >= 0 && input <= 9999.99) return null
            } catch (nfe: NumberFormatException) {
            }
            return ""
        }
    }
 }
