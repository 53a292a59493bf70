/*
 * Builds the bank step by finding its views by id and routing BankViewModel's three LiveData
 * results to BankResponseObserver instances that differ only by index. On every resume the bank
 * spinner is refilled from GalveVelActivity.signupData, keeping the current choice or else the
 * profile's bank. Tapping next validates the form and merges every map in signupData.listMap with
 * this step's values into one HashMap. It then launches the enrolment or update call in the view
 * model's scope under its exceptionHandler.
 */
package app.galvevel.bankdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.domain.networking.response.profile.MyProfileData
import com.ns.rbkassetmanagement.ui.enroll_vaa.GalveVelActivity
import dropdown.SpinnerModelAdapter
import kotlinx.coroutines.launch

/**
 * Enrolment step 4 (fragment_vaa_bank_details): the bank account and the mobile number. The OTP
 * is requested for the mobile (user/signupOtp), then the whole signup request — every earlier
 * step's fields, the bank fields and the OTP — goes to user/signup. With a "myProfile" argument
 * the same request updates the profile (user/update) and needs no OTP. BankResponseObserver
 * handles the three answers.
 */
class BankDetailsFragment : BaseFragment() {

    /**
     * Obtained with ViewModelProvider(this), so it belongs to this fragment, not to
     * GalveVelActivity.
     */
    lateinit var viewModel: BankViewModel
    /**
     * Non-null only when the fragment is opened with a "myProfile" argument. It switches the
     * screen from enrolment to profile update.
     */
    var profile: MyProfileData? = null

    lateinit var detailsLayout: View
    lateinit var otpContainer: View
    lateinit var bankNameSpinner: AppCompatSpinner
    lateinit var accountNumberInput: EditText
    lateinit var ifscCodeInput: EditText
    private lateinit var mobileInput: EditText

    private val banks = ArrayList<SpinnerModel>()
    /**
     * Read in this order and joined into the code. Enrolment needs the joined code to have exactly
     * as many characters as there are boxes, 4.
     */
    private val otpBoxes = intArrayOf(R.id.one_et, R.id.two_et, R.id.three_et, R.id.four_et)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        profile = arguments?.getSerializable("myProfile") as MyProfileData?
        return inflater.inflate(R.layout.fragment_vaa_bank_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsLayout = view.findViewById(R.id.bankDetailsLayout)
        otpContainer = view.findViewById(R.id.otp_layout_parent)
        bankNameSpinner = view.findViewById(R.id.bank_name_spinner)
        accountNumberInput = view.findViewById(R.id.account_number)
        ifscCodeInput = view.findViewById(R.id.ifsc_code_edittext)
        mobileInput = view.findViewById(R.id.mobile_edittext)

        viewModel = ViewModelProvider(this)[BankViewModel::class.java]
        // The index tells the observer which result it handles: 0 OTP, 1 enrolment, 2 update.
        viewModel.otpResultLive.observe(viewLifecycleOwner, BankResponseObserver(this, 0))
        viewModel.enrollResultLive.observe(viewLifecycleOwner, BankResponseObserver(this, 1))
        viewModel.updateResultLive.observe(viewLifecycleOwner, BankResponseObserver(this, 2))

        view.findViewById<View>(R.id.request_otp_button)?.setOnClickListener { requestOtp() }
        view.findViewById<View>(R.id.btn_previous)?.setOnClickListener {
            (activity as? GalveVelActivity)?.goToPreviousPage()
        }
        view.findViewById<View>(R.id.btn_next)?.setOnClickListener { submit() }

        // A profile update needs no OTP; enrolment shows the boxes once the OTP is sent.
        setOtpVisible(false)
        // The bank is not set here. onResume selects it after the spinner has its items.
        profile?.let {
            mobileInput.setText(it.mobile)
            accountNumberInput.setText(it.accNo)
            ifscCodeInput.setText(it.ifsc)
            view.findViewById<View>(R.id.request_otp_button)?.visibility = View.GONE
        }
    }

    /**
     * A current choice other than the placeholder "-1" survives the refill. On first resume the
     * spinner has no adapter yet, so the profile's bank is used.
     */
    override fun onResume() {
        super.onResume()
        // The banks come with the masters, which the RBK step loads.
        val selectedId = (bankNameSpinner.selectedItem as SpinnerModel?)?.id?.takeIf { it != "-1" }
        banks.clear()
        banks.add(SpinnerModel("-1", "Select Bank"))
        GalveVelActivity.signupData.banks.forEach { banks.add(SpinnerModel(it.id, it.name)) }
        // Setting a new adapter resets the selection, which is why the id is saved before the
        // refill.
        bankNameSpinner.adapter = SpinnerModelAdapter(requireContext(), banks)
        (selectedId ?: profile?.bank)?.let { bank ->
            val position = banks.indexOfFirst { it.id == bank }
            // position > 0 skips both the placeholder and an id that is not found (-1). For
            // example, bank "7" listed fourth selects position 3.
            if (position > 0) bankNameSpinner.setSelection(position)
        }
    }

    fun setOtpVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden boxes take no space.
        otpContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun requestOtp() {
        val mobile = mobileInput.text?.toString()?.trim().orEmpty()
        // Only the length is checked: 10 characters after trimming.
        if (mobile.length != 10) {
            mobileInput.error = getString(R.string.error_msg_all_fields)
            return
        }
        runIfConnected(getString(R.string.required_internet)) {
            showLoading("")
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                callEnrollOtpCoroutine(hashMapOf("mobile" to mobile), viewModel)
            }
        }
    }

    private fun submit() {
        // Null when the spinner has no items, which fails validation just like the placeholder.
        val bank = bankNameSpinner.selectedItem as SpinnerModel?
        val accountNumber = accountNumberInput.text?.toString()?.trim().orEmpty()
        val ifsc = ifscCodeInput.text?.toString()?.trim().orEmpty()
        val mobile = mobileInput.text?.toString()?.trim().orEmpty()
        // An empty box adds nothing, so one blank box gives a 3-character code that fails
        // enrolment's check.
        val otp = otpBoxes.joinToString("") {
            requireView().findViewById<EditText>(it).text?.toString()?.trim().orEmpty()
        }
        if (bank == null || bank.id == "-1" || accountNumber.isEmpty() || ifsc.isEmpty() || mobile.isEmpty() ||
            (profile == null && otp.length != otpBoxes.size)
        ) {
            showErrorMessage(getString(R.string.error_msg_all_fields))
            return
        }
        // Every step's fields in step order, then this step's.
        val request = HashMap<String, String>()
        // Later maps overwrite earlier ones on a shared key, and the four values set next
        // overwrite any step's value.
        GalveVelActivity.signupData.listMap.forEach { request.putAll(it) }
        // A null id is sent as an empty string.
        request["bank"] = bank.id.orEmpty()
        request["accNo"] = accountNumber
        request["ifsc"] = ifsc
        request["mobile"] = mobile
        runIfConnected(getString(R.string.required_internet)) {
            showLoading("")
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Only enrolment adds the OTP. The update request has no "otp" key.
                if (profile == null) {
                    request["otp"] = otp
                    callEnrollUserCoroutine(request, viewModel)
                } else {
                    callUpdateProfileCoroutine(request, viewModel)
                }
            }
        }
    }
}
