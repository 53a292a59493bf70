/*
 * Form screen that creates a new asset or, when an Asset arrives in the intent, edits it. onCreate
 * needs non-empty category and status lists from the intent, or it finishes the activity. It fills
 * the category and status spinners, each with a placeholder at position 0, and sends taps on the
 * upload, create and date views to one ClickDispatcher. In edit mode the text fields, dates,
 * spinner selections and picture are prefilled from the asset. The create button stays invisible
 * until a location comes through pendingLocation, and the view model's result goes to a
 * ResultObserver.
 */
package com.ns.rbkassetmanagement.ui.create_new_assets

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Category
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.StsList
import com.ns.rbkassetmanagement.utils.AppBindingComponent
import com.ns.rbkassetmanagement.utils.SpinnerTouchListener
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity

import app.createasset.NewAssetViewModel
import app.createasset.CategorySelectionListener
import app.createasset.RepairSelectionListener

import app.clicks.ClickDispatcher

import app.databinding.ToolbarFormBinding

import app.chc.forms.SpinnerItemBuilder

import coroutines.CoroutineLauncher

import app.auth.observers.ResultObserver

import imagefx.PendingLocationCallback
import imagefx.UriCallback
import android.widget.Toast

import dropdown.SpinnerModelAdapter

import app.prefs.PreferenceStore

class CreateNewAssetActivity : YSRLocationBaseActivity() {
     /**
      * Delivery and install dates are scaled by 1000 before formatting; both stay 0 until a date
      * is set or prefilled.
      */
     var deliverDate: Long =0
    var installDate: Long =0
    /**
     * Set to true only when an edited asset carries a status.
     */
    var hasStatus=false
    /**
     * Non-null only in edit mode, where it switches the button text and the toolbar title and
     * prefills the form.
     */
    var asset: Asset? = null
    lateinit var assetViewModel: NewAssetViewModel
    /**
     * Replaced by the intent extra; a missing extra leaves null, and onCreate then finishes the
     * activity.
     */
    private var categories: ArrayList<Category>? = ArrayList()
    private lateinit var binding:ToolbarFormBinding
    private lateinit var categoryAdapter: SpinnerModelAdapter
    private var statuses: ArrayList<StsList>? = ArrayList()
    private lateinit var statusAdapter: SpinnerModelAdapter
    /**
     * Built with this activity at construction, so it can call back into the public helpers at the
     * end of the class.
     */
    private var clickListener=ClickDispatcher(this)

    /**
     * Filled by the pendingLocation callback; null until a location arrives, and possibly null
     * afterwards too.
     */
    var location: Location?=null

    /** Time of the last accepted create click (SystemClock.elapsedRealtime), for the double-tap guard. */
    var lastClickTime: Long = 0
    private var timeStamp:Long=0

    companion object {const val REQUEST_LOCATION = 0}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this@CreateNewAssetActivity)
        binding =
            DataBindingUtil.setContentView(this@CreateNewAssetActivity, R.layout.activity_create_new_assets)
        setupToolbar(binding.toolbar, true, getString(R.string.create_new_asset))
        // create is called on the factory directly, so each run of onCreate gets a fresh view
        // model instance.
        assetViewModel= ViewModelProvider.NewInstanceFactory().create(NewAssetViewModel::class.java)
        intent?.let { it ->
            asset=it.getSerializableExtra("mAssets") as Asset?
            categories= it.getSerializableExtra("categoryList") as ArrayList<Category>?
            statuses= it.getSerializableExtra("statusList") as ArrayList<StsList>?
        }

        // Both lists must be non-empty; if either check fails, the matching run block finishes the
        // activity.
        categories?.takeIf { it.isNotEmpty() }?.let { cats ->
            statuses?.takeIf { it.isNotEmpty() }?.let { stats ->

                findViewById<AppCompatTextView>(R.id.rbk_Name).setText(
                    "RBK, ${
                        PreferenceStore.preferences.getString(
                            "rbk_name",
                            null
                        ) ?: ""
                    }"
                )

                val categoryList:ArrayList<SpinnerModel> = ArrayList()
                // The placeholder with id "-1" fills position 0, so real entries start at position
                // 1.
                categoryList.add(SpinnerModel("-1", getString(R.string.str_asset_type)))

                cats.forEach {
                    if (it.id!=null && it.name!=null){
                        SpinnerItemBuilder.addItem(it.id,it.name,categoryList)
                    }
                }

                categoryAdapter= SpinnerModelAdapter(this@CreateNewAssetActivity, categoryList)

                findViewById<AppCompatSpinner>(R.id.spinner_Cateogry).adapter = categoryAdapter

                findViewById<AppCompatSpinner>(R.id.spinner_Cateogry).onItemSelectedListener =
                    CategorySelectionListener(this)

                // Starts with the status set that leaves out the kiosk-only statuses.
                setupStatusSpinner(false)

                findViewById<AppCompatSpinner>(R.id.spinner_Status).onItemSelectedListener =
                    RepairSelectionListener(this)

                (findViewById<Spinner>(R.id.spinner_Cateogry))?.setOnTouchListener(
                    SpinnerTouchListener(this)
                )

                (findViewById<Spinner>(R.id.spinner_Status))?.setOnTouchListener(
                    SpinnerTouchListener(this)
                )

                // All four views share the same ClickDispatcher instance.
                findViewById<AppCompatTextView>(R.id.upload_AssetLayout).setOnClickListener(clickListener)
                findViewById<AppCompatButton>(R.id.btn_CreateAsset).setOnClickListener(clickListener)
                findViewById<AppCompatTextView>(R.id.tv_DeliverDate).setOnClickListener(clickListener)
                findViewById<AppCompatTextView>(R.id.tv_InstallDate).setOnClickListener(clickListener)
            }?:run {
                finish()
            }
        }?:run {
            finish()
        }

        asset?.let { ast ->
            binding.submitButton.setText(R.string.save)

            this@CreateNewAssetActivity.setupToolbar(findViewById<Toolbar>(R.id.toolbar_assets), true, getString(R.string.edit_asset))


            findViewById<TextInputEditText>(R.id.et_OhterCat).setText(ast.otherCat)
            findViewById<TextInputEditText>(R.id.et_Brand).setText(ast.brand)
            findViewById<TextInputEditText>(R.id.et_SerialNo).setText(ast.serial)
            findViewById<TextInputEditText>(R.id.et_Model).setText(ast.model)

            // The !! makes this throw if the edited asset lacks either date.
            deliverDate = ast.delivOn!!
            installDate =ast.instOn!!

            findViewById<AppCompatTextView>(R.id.tv_DeliverDate).setText(CoroutineLauncher.formatDate(deliverDate * 1000))
            findViewById<AppCompatTextView>(R.id.tv_InstallDate).setText(CoroutineLauncher.formatDate(installDate * 1000))

            findViewById<TextInputEditText>(R.id.et_Quantity).setText(ast.quantity)
            // Holds the matched category name; it stays empty when no category id matches, so the
            // kiosk check below is false.
            var cat=""

            categories?.let { list ->
                for (index in 0 until list.size) {
                    val cat_ = list[index]
                    if (cat_.id!=null && cat_.id==ast.catId) {
                        cat=ast.catName!!
                        // index + 1 skips the placeholder at position 0.
                        findViewById<AppCompatSpinner>(R.id.spinner_Cateogry).setSelection(
                            (index + 1)
                        )
                        break
                    }
                }
            }
            ast.sts?.let {
                // The status value is used directly as the spinner position, so sts 3 selects the
                // fourth entry, counting the placeholder.
                val position = it.toInt()
                hasStatus=true
                // A case-insensitive match against the kiosk label decides whether statuses 6 and
                // 7 are included in the rebuilt list.
                if (resources.getString(R.string.str_digital_kiosk).equals(cat, true)) {
                    setupStatusSpinner(true, position)

                } else {
                    setupStatusSpinner(false, position)

                }
            }
            AppBindingComponent.loadImage(findViewById<AppCompatImageView>(R.id.asset_Image),ast.pic)

        }
        // INVISIBLE keeps the button's layout space while it waits for a location.
        findViewById<AppCompatButton>(R.id.btn_CreateAsset)
            .setVisibility(View.INVISIBLE)
        pendingLocation=object : PendingLocationCallback {
            // The button is shown even when loc is null, because any callback counts as the
            // location step being done.
            override fun accept(loc: Location?) {
                location=loc

                findViewById<AppCompatButton>(R.id.btn_CreateAsset)
                    .setVisibility(View.VISIBLE)

            }
        }
        // Results from the view model are handed to a ResultObserver bound to this activity.
        assetViewModel.result.observe(this@CreateNewAssetActivity, ResultObserver( this@CreateNewAssetActivity))

    }

    /**
     * Rebuilds the status adapter from scratch on each call. Example: statuses with ids 1 to 7
     * give the placeholder plus all seven for a kiosk, and the placeholder plus ids 1 to 5
     * otherwise.
     */
    fun setupStatusSpinner(isDigitalKiosk: Boolean = false, selectedPosition: Int = 0) {
        val statusesList: ArrayList<SpinnerModel> = ArrayList()

        statusesList.add(SpinnerModel("-1", getString(R.string.please_select_status)))

        statuses?.forEach { item ->
            if (item.id!=null && item.name!=null){
                // The id is turned into an Int for the 6/7 check, then back into a String for the
                // model.
                val id = item.id.toInt()
                val name = item.name


                if (isDigitalKiosk) {
                    statusesList.add(SpinnerModel(id.toString(), name))
                } else {
                    // statuses 6 and 7 are offered only for digital kiosks
                    if (id != 6 && id != 7) {
                        statusesList.add(SpinnerModel(id.toString(), name))
                    }
                }
            }
        }

        statusAdapter= SpinnerModelAdapter(this@CreateNewAssetActivity, statusesList)

        findViewById<AppCompatSpinner>(R.id.spinner_Status).adapter = statusAdapter
        // selectedPosition counts the placeholder, so the default 0 selects it.
        findViewById<AppCompatSpinner>(R.id.spinner_Status).setSelection(selectedPosition)
    }


    // Messages, progress and pickers the create-asset click handler (app.clicks.ClickDispatcher) uses.
    fun showError(message: String) = showErrorMessage(message)

    fun showLoading(message: String) = showProgress(message)

    fun showNoInternetDialog() = showNoInternetMessage()

    /**
     * Uses a short toast; unlike showError, it does not go through the base-class message helper.
     */
    fun showToastMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    fun isNetworkAvailable(): Boolean = isInternetAvailable()

    /**
     * The two flags are passed on unchanged to say which image sources the dialog offers.
     */
    fun showImageSourcePicker(listener: UriCallback, canGallery: Boolean, canCamera: Boolean) =
        showImageSourceDialog(listener, canGallery, canCamera)
}
