/*
 * Drives an enrollment form where the user picks a district, mandal and RBK from cascading
 * spinners, enters codes, building type and space, and captures coordinates. The user type read
 * from PreferenceStore (RBK by default, or MAO or ADA) decides which fields are shown, which
 * spinner picks load the next level, and which errors validateForm raises. Master data is
 * requested in onActivityCreated. Each district or mandal pick sets selectionLevel and calls
 * requestSubLocations, and results come back through the ResultObserver instances registered on
 * the view model. A profile argument prefills codes and stored coordinates and locks the location
 * spinners; otherwise coordinates arrive through updateLocation.
 */
package app.enrollment.rbk

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.clicks.ClickDispatcher
import app.databinding.FragmentRbkEnrollmentBinding
import dropdown.SpinnerModelAdapter
import app.prefs.PreferenceStore
import app.ui.base.BaseFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.domain.networking.response.profile.MyProfileData
import com.ns.rbkassetmanagement.ui.enroll_vaa.GalveVelActivity
import com.ns.rbkassetmanagement.utils.ValidationUtils

class RbkEnrollmentFragment : BaseFragment() {

    lateinit var mViewModel: EnrollViewModel
    lateinit var mBinding: FragmentRbkEnrollmentBinding
    /**
     * Created in onCreateView only when a context is attached, so it stays null otherwise.
     */
    var locationClient: FusedLocationProviderClient? = null

    /**
     * Set in onCreateView from the "user_type" preference and compared case-insensitively against
     * the RBK, MAO and ADA strings throughout.
     */
    var userType = ""
    /**
     * Read only by updateLocation: when true, each coordinate's text is cut to its first 10
     * characters.
     */
    var useCompactCoordinates = false
    /**
     * Starts true and is cleared when there is no profile argument, or when the profile's chosen
     * latitude and longitude are both empty.
     */
    var hasCoordinates = true
    /** Set when the coordinates come from the stored profile, which are sent without a mock flag. */
    var skipMockCheck = false
    /**
     * Copied from Location.isFromMockProvider each time updateLocation runs; setCoordinates leaves
     * it unchanged.
     */
    var isMockLocation = false
    var profile: MyProfileData? = null
    var districtAdapter: SpinnerModelAdapter? = null
    var mandalAdapter: SpinnerModelAdapter? = null
    var rbkAdapter: SpinnerModelAdapter? = null
    /**
     * populateSpinner clears and refills these same list instances, so the listener's position
     * lookup reads the list the spinner currently shows.
     */
    val districtList: ArrayList<SpinnerModel> = ArrayList()
    val mandalList: ArrayList<SpinnerModel> = ArrayList()
    val rbkList: ArrayList<SpinnerModel> = ArrayList()
    var buildingTypeList: ArrayList<SpinnerModel> = ArrayList()

    // 1 = district, 2 = mandal, 3 = rbk
    var selectionLevel: Int = 1

    /**
     * One listener is shared by the coordinate image, the coordinate layout and the submit button,
     * and ClickDispatcher receives this fragment.
     */
    var clickListener: View.OnClickListener = ClickDispatcher(this)

    // The id fields of fragment_rbk_enrollment (formerly kotlinx.android.synthetic accessors).
    private val rbk_id_edittext: android.widget.EditText get() = requireView().findViewById(R.id.rbk_id_edittext)
    private val village_secr_code_edittext: android.widget.EditText get() = requireView().findViewById(R.id.village_secr_code_edittext)

    /**
     * Runs after onViewCreated, so the binding and adapters already exist when runIfConnected
     * starts the master load with the internet-required message.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        runIfConnected(getString(R.string.required_internet), MasterLoadAction(this))
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rbk_enrollment, container, false)
        // A missing preference yields the RBK user string, and orEmpty guards against a null
        // return.
        userType = PreferenceStore.YPreference.getString(
            "user_type",
            resources.getString(R.string.str_user_rbk)
        ).orEmpty()

        arguments?.let {
            // The safe cast leaves profile null when the argument is absent or is not a
            // MyProfileData.
            profile = it.getSerializable("myProfile") as? MyProfileData
        }

        context?.let {
            locationClient = LocationServices.getFusedLocationProviderClient(it)
        }

        mViewModel = ViewModelFactory.createViewModel(EnrollViewModel::class.java)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each adapter wraps the fragment's own list, so clearing that list and notifying the
        // adapter changes what the spinner shows.
        districtAdapter = SpinnerModelAdapter(requireContext(), districtList).also {
            mBinding.districtSpinner.adapter = it
        }
        mandalAdapter = SpinnerModelAdapter(requireContext(), mandalList).also {
            mBinding.mandalSpinner.adapter = it
        }
        rbkAdapter = SpinnerModelAdapter(requireContext(), rbkList).also {
            mBinding.rbkSpinner.adapter = it
        }

        mBinding.buildingTypeSpinner.adapter = SpinnerModelAdapter(requireContext(), buildingTypeList)

        setTouchListeners(
            arrayOf<View>(mBinding.districtSpinner, mBinding.mandalSpinner, mBinding.rbkSpinner, mBinding.buildingTypeSpinner),
            arrayOf<View>(mBinding.spaceOccupiedEdittext, mBinding.rbkIdEdittext, mBinding.villageSecrCodeEdittext)
        )

        mBinding.latLongImage.setOnClickListener(clickListener)
        mBinding.latLongLayout.setOnClickListener(clickListener)
        mBinding.submitButton.setOnClickListener(clickListener)

        if (isAdded) {
            // A non-empty rbkId locks and greys the RBK ID and secretariat code fields, so those
            // values come only from the profile.
            if (profile?.rbkId != null && profile?.rbkId != "") {
                rbk_id_edittext.isEnabled = false
                village_secr_code_edittext.isEnabled = false

                val colorId = ContextCompat.getColor(requireContext(), R.color.silverChalice)
                rbk_id_edittext.setTextColor(colorId)
                village_secr_code_edittext.setTextColor(colorId)
            }

            profile?.let {
                mBinding.rbkIdEdittext.setText(it.rbkCode)
                mBinding.villageSecrCodeEdittext.setText(it.secrCode)
                mBinding.spaceOccupiedEdittext.setText(it.sqft)
                // With a profile the location hierarchy is fixed: all three location spinners are
                // disabled and dimmed to 40% opacity.
                mBinding.districtSpinner.isEnabled = false
                mBinding.mandalSpinner.isEnabled = false
                mBinding.rbkSpinner.isEnabled = false
                mBinding.districtSpinner.alpha = 0.4f
                mBinding.mandalSpinner.alpha = 0.4f
                mBinding.rbkSpinner.alpha = 0.4f

                // MAO users work at mandal level: the RBK spinner is hidden, the ID field shows
                // mandal_code, and the MAO coordinates fill the location.
                if (userType.equals(resources.getString(R.string.str_user_mao), true)) {
                    mBinding.rbkSpinner.visibility = View.GONE
                    mBinding.rbkTitle.visibility = View.GONE
                    mBinding.mandalIdText.text = resources.getString(R.string.mandal_id)
                    mBinding.rbkIdEdittext.hint = resources.getString(R.string.mandal_id)
                    mBinding.rbkIdEdittext.setText(it.mandal_code)
                    mBinding.latLongLabel.text = resources.getString(R.string.str_mao_location_title)
                    mBinding.textView.text = resources.getString(R.string.str_mao_location_note)
                    setCoordinates(it.maoLat, it.maoLng)
                } else if (userType.equals(resources.getString(R.string.str_user_ada), true)) {
                    mBinding.subDivisionText.visibility = View.VISIBLE
                    mBinding.subDivisionValueText.visibility = View.VISIBLE
                    mBinding.subDivisionValueText.text = it.subDivision
                    mBinding.mandalSpinner.visibility = View.GONE
                    mBinding.mandalTitle.visibility = View.GONE
                    mBinding.rbkSpinner.visibility = View.GONE
                    mBinding.rbkTitle.visibility = View.GONE
                    mBinding.villageSecrCodeLayout.visibility = View.GONE
                    mBinding.subDivisionText.visibility = View.GONE
                    mBinding.mandalIdText.text = resources.getString(R.string.str_ada_pf_sub_division_id)
                    mBinding.rbkIdEdittext.hint = resources.getString(R.string.str_ada_pf_sub_division_id)
                    mBinding.rbkIdEdittext.setText(it.adaCode)
                    mBinding.latLongLabel.text = resources.getString(R.string.str_ada_location_title)
                    mBinding.textView.text = resources.getString(R.string.str_ada_location_note)
                    setCoordinates(it.adaLat, it.adaLng)
                } else {
                    setCoordinates(it.rbkLat, it.rbkLng)
                }
            }
            if (profile == null) {
                hasCoordinates = false
            }
        }

        // Observers are bound to viewLifecycleOwner, so LiveData drops them when the view is
        // destroyed, and a recreated view registers new ones.
        mViewModel.masterResult.observe(viewLifecycleOwner, ResultObserver(this, true))
        mViewModel.locationResult.observe(viewLifecycleOwner, ResultObserver(this))
    }

    // Loads the child locations of the given id for the current selection level.
    fun requestSubLocations(id: String) {
        val params = HashMap<String, String>()
        params["id"] = id

        // selectionLevel must be set before this call. The listener sets 2 for a district pick, so
        // a picked district id is sent with type "MANDAL". A value outside 1 to 3 sends only the
        // id.
        when (selectionLevel) {
            1 -> params["type"] = "DISTRICT"
            2 -> params["type"] = "MANDAL"
            3 -> params["type"] = "RBK"
        }

        // Goes through runIfConnected, so it gets the same connectivity check as the master load.
        runIfConnected(getString(R.string.required_internet), LocationLoadAction(this, params))
    }

    /**
     * The spinner is left with no adapter until populateSpinner installs a new one.
     */
    fun resetSpinner(list: ArrayList<SpinnerModel>, adapter: SpinnerModelAdapter?, spinner: Spinner) {
        list.clear()
        adapter?.notifyDataSetChanged()
        spinner.adapter = null
    }

    /**
     * Raises error hints on the form, then returns true only if coordinates are shown and every
     * field check passes.
     */
    fun validateForm(): Boolean {
        when {
            // This block only calls the ValidationUtils error helpers for the fields of each user
            // type; it does not decide the result.
            userType.equals(resources.getString(R.string.str_user_rbk), true) -> {
                ValidationUtils.showSpinnerError(mBinding.districtSpinner, resources.getString(R.string.select_district))
                ValidationUtils.showSpinnerError(mBinding.mandalSpinner, resources.getString(R.string.select_mandal))
                ValidationUtils.showSpinnerError(mBinding.rbkSpinner, resources.getString(R.string.select_rbk_pro))
                ValidationUtils.showFieldError(mBinding.rbkIdLayout, mBinding.rbkIdEdittext, resources.getString(R.string.please_enter_rbk_id))
                ValidationUtils.showFieldError(mBinding.villageSecrCodeLayout, mBinding.villageSecrCodeEdittext, resources.getString(R.string.please_enter_village_secretariat_code))
            }
            userType.equals(resources.getString(R.string.str_user_mao), true) -> {
                ValidationUtils.showSpinnerError(mBinding.districtSpinner, resources.getString(R.string.select_district))
                ValidationUtils.showSpinnerError(mBinding.mandalSpinner, resources.getString(R.string.select_mandal))
                ValidationUtils.showFieldError(mBinding.villageSecrCodeLayout, mBinding.villageSecrCodeEdittext, resources.getString(R.string.please_enter_village_secretariat_code))
            }
            userType.equals(resources.getString(R.string.str_user_ada), true) -> {
                ValidationUtils.showSpinnerError(mBinding.districtSpinner, resources.getString(R.string.select_district))
            }
        }

        // Building type and space occupied are flagged for every user type.
        ValidationUtils.showSpinnerError(mBinding.buildingTypeSpinner, resources.getString(R.string.select_building_type))
        ValidationUtils.showFieldError(mBinding.spaceOccupiedLayout, mBinding.spaceOccupiedEdittext, resources.getString(R.string.please_enter_square_feet))

        // A visible latLongValueLayout is the only sign that coordinates exist, and only
        // updateLocation and setCoordinates make it visible. Without it a type-specific message is
        // shown and false is returned before the field checks run.
        if (mBinding.latLongValueLayout.visibility != View.VISIBLE) {
            val locationErrorMessage = when {
                userType.equals(resources.getString(R.string.str_user_mao), true) -> resources.getString(R.string.str_error_mao_location)
                userType.equals(resources.getString(R.string.str_user_ada), true) -> resources.getString(R.string.str_error_ada_location)
                else -> resources.getString(R.string.str_error_rbk_location)
            }
            showErrorMessage(locationErrorMessage)
            return false
        }

        // The && chain stops at the first failing check. It covers all three location spinners and
        // both ID layouts for every user type, not only those flagged in the per-type block.
        return ValidationUtils.isSpinnerSelected(mBinding.buildingTypeSpinner) &&
            ValidationUtils.isLayoutValid(mBinding.spaceOccupiedLayout) &&
            ValidationUtils.isSpinnerSelected(mBinding.districtSpinner) &&
            ValidationUtils.isSpinnerSelected(mBinding.mandalSpinner) &&
            ValidationUtils.isSpinnerSelected(mBinding.rbkSpinner) &&
            ValidationUtils.isLayoutValid(mBinding.rbkIdLayout) &&
            ValidationUtils.isLayoutValid(mBinding.villageSecrCodeLayout)
    }

    fun notifyEnrollActivity() {
        // This does nothing unless the host is GalveVelActivity.
        if (activity is GalveVelActivity) {
            (activity as GalveVelActivity).goToNextPage()
        }
    }

    /**
     * Does nothing when detached. Index 0 always holds the placeholder with id "-1", and the real
     * entries follow, so for three mandals the list has four items and position 2 is the second
     * mandal. A new adapter and listener are installed on each call.
     */
    fun populateSpinner(list: ArrayList<SpinnerModel>, title: String, data: ArrayList<SpinnerModel>, spinner: Spinner) {
        if (context != null && isAdded) {
            list.clear()
            list.add(SpinnerModel("-1", title))
            list.addAll(data)
            spinner.adapter = SpinnerModelAdapter(requireContext(), list)
            spinner.onItemSelectedListener = SpinnerItemListener(spinner)
        }
    }

    fun updateLocation(location: Location) {
        // Re-read on every fix, so the flag reflects the last location applied.
        isMockLocation = location.isFromMockProvider
        // Disables and dims the picker and shows the value layout, as setCoordinates does. The
        // visible layout is what lets validateForm pass its location check.
        mBinding.latLongLayout.isClickable = false
        mBinding.latLongLayout.alpha = 0.5f
        mBinding.latLongLabel.alpha = 0.5f
        mBinding.latLongValueLayout.visibility = View.VISIBLE

        if (useCompactCoordinates) {
            var latitude = location.latitude.toString()
            var longitude = location.longitude.toString()

            // Truncates the text and does not round it: 16.50617283945 prints as "16.50617283945",
            // which becomes "16.5061728".
            if (latitude.length > 10) {
                latitude = latitude.substring(0, 10)
            }

            if (longitude.length > 10) {
                longitude = longitude.substring(0, 10)
            }

            mBinding.latitudeText.setText(latitude)
            mBinding.longitudeText.setText(longitude)
        } else {
            // Without compaction the full Double.toString text is shown.
            mBinding.latitudeText.setText(location.latitude.toString())
            mBinding.longitudeText.setText(location.longitude.toString())
        }
    }

    fun setCoordinates(lat: String?, lng: String?) {
        // If either value is null nothing changes, including hasCoordinates. Only two empty values
        // clear hasCoordinates; one empty value and one filled value still fill the fields.
        if (lat != null && lng != null) {
            if (lat.isEmpty() && lng.isEmpty()) {
                hasCoordinates = false
            } else {
                var latitude = lat
                var longitude = lng

                // Same 10-character cut as updateLocation, and the sign counts: "-12.3456789012"
                // becomes "-12.345678".
                if (latitude.length > 10) {
                    latitude = latitude.substring(0, 10)
                }

                if (longitude.length > 10) {
                    longitude = longitude.substring(0, 10)
                }

                mBinding.latitudeText.setText(latitude)
                mBinding.longitudeText.setText(longitude)

                mBinding.latLongLayout.isClickable = false
                mBinding.latLongLayout.alpha = 0.5f
                mBinding.latLongLabel.alpha = 0.5f
                mBinding.latLongValueLayout.visibility = View.VISIBLE
                // INVISIBLE hides the image but keeps its space in the layout.
                mBinding.latLongImage.visibility = View.INVISIBLE
                skipMockCheck = true
            }
        }
    }

    /**
     * Compares id.toString(), so a null id is matched as the text "null". The inline forEach lets
     * return exit the method at the first match, and with no match the selection is left as it
     * was.
     */
    fun selectSpinnerItem(spinner: Spinner, id: String?, list: ArrayList<SpinnerModel>) {
        list.forEach { option ->
            if (id.toString() == option.id) {
                // indexOf returns the first element equal to option, which is the matched entry
                // unless an earlier entry is equal to it.
                val index = list.indexOf(option)
                spinner.setSelection(index)
                return
            }
        }
    }

    /**
     * populateSpinner installs one of these on each spinner it fills. The when below compares the
     * spinner with the bound spinners, so only district and mandal picks have any effect.
     */
    inner class SpinnerItemListener(private val spinner: Spinner) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            try {
                when (spinner) {
                    mBinding.districtSpinner -> {
                        val id = districtList[position].id
                        // The placeholder at index 0 carries "-1" and is skipped, including when a
                        // spinner reports its first selection after getting a list.
                        if (id == "-1") return

                        // Only RBK and MAO users load mandals after a district pick; for ADA users
                        // the chain stops at district.
                        if (userType.equals(resources.getString(R.string.str_user_rbk), true) ||
                            userType.equals(resources.getString(R.string.str_user_mao), true)) {
                            id?.let {
                                selectionLevel = 2
                                requestSubLocations(it)
                            }
                        }
                    }
                    mBinding.mandalSpinner -> {
                        val id = mandalList[position].id
                        if (id == "-1") return

                        // Only RBK users go on to load RBKs after a mandal pick, as level 3.
                        if (userType.equals(resources.getString(R.string.str_user_rbk), true)) {
                            id?.let {
                                selectionLevel = 3
                                requestSubLocations(it)
                            }
                        }
                    }
                    else -> {}
                }
            } catch (exception: ArrayIndexOutOfBoundsException) {
                exception.printStackTrace()
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
