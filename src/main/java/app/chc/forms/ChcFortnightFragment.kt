/*
 * Shows the fortnightly hiring history of a CHC chosen from a spinner. onViewCreated builds the
 * view model and list adapter, observes two LiveData results and requests the CHC list for the
 * rbkId held in preferences. Choosing a CHC clears the list, asks for its FORTNIGHT data through
 * requestChcData and sets up year, month and slab spinners whose listeners receive this fragment.
 * Tapping a history row opens ChcFarmerDetailsFragment with that row under "farmerdetails". Views
 * are cached by id until onDestroyView.
 */
package app.chc.forms

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.chc.adapter.HiringAdapter
import app.chc.hiring.ChcHiringViewModel
import app.clicks.ClickDispatcher
import app.clicks.SpinnerItemGetter
import app.databinding.ChcHistoryBindingBase
import app.ui.Prefs
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.ChcResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringResponse
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import dropdown.SpinnerModelAdapter
import model.codelabel.CodeLabel

class ChcFortnightFragment : Fragment(){
    lateinit var mViewModel: ChcHiringViewModel

    lateinit var binding: ChcHistoryBindingBase

    /**
     * Created in onViewCreated and reused across CHC selections; each new choice clears it rather
     * than replacing it.
     */
    lateinit var adapter : HiringAdapter
    var years: ArrayList<CodeLabel>? = ArrayList()

    /**
     * The CHC spinner's selection is resolved against this list through SpinnerItemGetter.
     */
    var chcList: ArrayList<ChcResponse>? = ArrayList()

    var chcIdFilter: String? = null

    var selectedSlab: String? = null

    var yearAdapter: SpinnerModelAdapter? = null

    var monthAdapter: SpinnerModelAdapter? = null
    var fortnightAdapter: SpinnerModelAdapter? = null
    var months: ArrayList<CodeLabel>? = ArrayList()
    var slabList: ArrayList<CodeLabel>? = ArrayList()

    var slabAdapter: SpinnerModelAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChcHistoryBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mViewModel = ViewModelFactory.createViewModel(ChcHiringViewModel::class.java)

        adapter = HiringAdapter(
            requireContext(),
            object : HiringAdapter.HiringClickListener {

                override  fun onItemClick(chcHiringResponse: ChcHiringResponse, position: Int) {



                    val bundle = Bundle()
                    bundle.putSerializable("farmerdetails", chcHiringResponse)

                    val f: Fragment = ChcFarmerDetailsFragment()
                    f.setArguments(bundle);
                    // add, not replace, keeps this fragment's view under the details screen, and
                    // the back-stack entry lets Back remove the details and show the list again.
                    val fm = requireFragmentManager().beginTransaction()
                    fm.add(R.id.fl_fortnight_container, f)
                    fm.addToBackStack(null).commit()



                }
            })

        // Both observers are tied to viewLifecycleOwner; the ResultObserver for
        // hiringProgressLiveData is built with an extra true argument.
        mViewModel.rbkWiseListLiveData.observe(viewLifecycleOwner, ResultObserver(this))

        mViewModel.hiringProgressLiveData.observe(viewLifecycleOwner, ResultObserver(this, true))

        (findCachedViewById(R.id.lyFarmerListDetail) as LinearLayout).setOnClickListener(clickListener)

        (findCachedViewById(R.id.btnRentImplementHistory) as TextView).setOnClickListener(clickListener)

        // The hosting activity must be a YSRBaseActivity, which supplies the connectivity check,
        // the progress display and the no-internet message. Any exception in this block is caught
        // and dropped, so the listener set-up below still runs.
        val ctx = activity as YSRBaseActivity
        val noInternetMessage = ctx.getString(R.string.please_check_your_internet_connection)
        try {
            if (ctx.isInternetAvailable()) {
                ctx.showProgress("")
                KeyboardUtils.hideKeyboard(ctx)
                // A missing rbkId in preferences becomes an empty string, and the CHC list is
                // still requested with it.
                val rbkId: String = Prefs.preference.getString("rbkId", null) ?: ""
                mViewModel.loadOrderChcList(rbkId)
            } else ctx.showNoInternetMessage()
        } catch (exp: Exception) {
        }

        binding!!.finishIcon.setOnClickListener(ClickDispatcher(this))
        // The back icon gets its own FortnightClickListener built with 1, while the shared
        // clickListener is built with 0.
        binding!!.backIcon.setOnClickListener(FortnightClickListener(this, 1))

        binding!!.spinnerRentalChc.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("NotifyDataSetChanged", "SimpleDateFormat")
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // Both branches clear the list. Only a chosen CHC requests FORTNIGHT data and
                // rebuilds the year, month and slab filters.
                if (adapterView?.getItemAtPosition(i).toString()
                        .equals("Select CHC Name")
                ) {
                    adapter.clear()
                    // No CHC is chosen, so the cleared adapter is shown without a request.
                    binding.historyList.adapter = adapter
                    // This local shadows the field and holds whatever historyList now has, so the
                    // notify redraws the cleared rows.
                    val adapter = binding!!.historyList.adapter
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    adapter.clear()
                    // The selected CHC is looked up in chcList, and its chcId drives both the data
                    // request and the slab filter.
                    val chcName: ChcResponse? = chcList?.let {
                        SpinnerItemGetter.getItemAt(
                            binding!!.spinnerRentalChc, 1,
                            it
                        ) as ChcResponse?
                    }
                    // requestChcData also reattaches adapter to historyList, so the notify below
                    // acts on the freshly cleared adapter.
                    requestChcData(chcName!!.chcId, "FORTNIGHT",null)
                    val adapter = binding!!.historyList.adapter
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                    }
                    // years is cleared before it is refilled, so repeated CHC choices do not stack
                    // the three years.
                    years?.clear()
                    var filteredValue=chcName.chcId
                    // Year codes 1 to 3 map to 2021 to 2023 and month codes 1 to 12 map to January
                    // to December. buildSpinnerModels turns years into the "-1"/"Year" entry
                    // followed by ("1","2021"), ("2","2022") and ("3","2023").
                    val rentHistoryList = arrayListOf<CodeLabel>(CodeLabel(1,"2021"),CodeLabel(2,"2022"),CodeLabel(3,"2023") )
                    val monthList = arrayListOf<CodeLabel>(CodeLabel(1,"January"),CodeLabel(2,"February"),CodeLabel(3,"March"),CodeLabel(4,"April"),CodeLabel(5,"May"),CodeLabel(6,"June"),CodeLabel(7,"July"),CodeLabel(8,"August"),CodeLabel(9,"September"),CodeLabel(10,"October"),CodeLabel(11,"November"),CodeLabel(12,"December") )
                    years?.addAll(rentHistoryList)

                    months?.addAll(monthList)
                    yearAdapter = SpinnerModelAdapter(
                        requireContext(),
                        this@ChcFortnightFragment.buildSpinnerModels(
                            years,
                            "Year"
                        )
                    )
                    (findCachedViewById(R.id.chc_spinner_year_fortnight) as AppCompatSpinner).setAdapter(yearAdapter)
                    (findCachedViewById(R.id.chc_spinner_year_fortnight) as AppCompatSpinner)
                        .setOnItemSelectedListener(
                      MonthSpinnerListener(this@ChcFortnightFragment ,monthList) )
                    (findCachedViewById(R.id.chc_spinner_month_fortnight) as AppCompatSpinner).setOnItemSelectedListener(
                        FortnightHistorySlabSpinnerListener(this@ChcFortnightFragment))

                    (findCachedViewById(R.id.chc_spinner_slab_fortnight) as AppCompatSpinner)
                        .setOnItemSelectedListener(FortnightSpinnerListener( this@ChcFortnightFragment, filteredValue, ))
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }


    }
    /**
     * When online, shows progress, hides the keyboard and calls loadFortnightlyList with the CHC
     * id and chcType, passing null for the other four parameters; offline, it only shows the
     * no-internet message.
     */
    fun requestChcData(chc_id: String, chcType:String?,adtId:String?)
    {
        val ctx = activity as YSRBaseActivity
        val noInternetMessage = ctx.getString(R.string.please_check_your_internet_connection)
        try {
            if (ctx.isInternetAvailable()) {
                ctx.showProgress("")
                KeyboardUtils.hideKeyboard(ctx)
                mViewModel.loadFortnightlyList(chc_id,chcType,null,null,null,null)
            } else ctx.showNoInternetMessage()
        } catch (exp: Exception) {
        }
        // Runs whether the request was sent, skipped offline or threw, so historyList always ends
        // up bound to the shared adapter.
        binding.historyList.adapter = adapter
    }


    /**
     * Puts the placeholder made from "-1" and modelType first, then one SpinnerModel per CodeLabel
     * with its code turned into text; a null objectList yields the placeholder alone.
     */
    fun buildSpinnerModels(objectList: ArrayList<CodeLabel>?, modelType: String?): ArrayList<SpinnerModel> {
        val models = ArrayList<SpinnerModel>()
        SpinnerItemBuilder.addItem(
            "-1",
            modelType,
            models
        )
        if (objectList != null) {
            for (`object` in objectList) {
                models.add(SpinnerModel("" + `object`.code, `object`.label))
            }
        }
        return models
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so clearing the cache makes
        // findCachedViewById look them up again in the next one.
        viewCache.clear()
    }

    /**
     * Built when the fragment is constructed and shared by lyFarmerListDetail and
     * btnRentImplementHistory.
     */
    val clickListener = FortnightClickListener(this, 0)

    companion object {
        const val DEFAULT_ID = 0
    }

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Looks a view up once and keeps it until the view hierarchy is destroyed.
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
