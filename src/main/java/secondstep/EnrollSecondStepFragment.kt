/*
 * The form is filled in three steps: onCreateView reads the optional profile, onViewCreated binds
 * the gender list, the two buttons and the profile's values, and onResume fills the designation
 * list. Designations come from GalveVelActivity.signupData, which the other steps share, so the
 * list is rebuilt whenever showDesignations is called again. onNext checks both names and both
 * lists, then adds the form to the shared signup data and moves the activity to the next page.
 */
package secondstep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import app.ui.base.BaseFragment
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.domain.networking.response.profile.MyProfileData
import com.ns.rbkassetmanagement.ui.enroll_vaa.GalveVelActivity
import dropdown.SpinnerModelAdapter

/**
 * Enrolment step 2 (fragment_vaa_enrollment): the person. Next checks the required fields and
 * adds them, under the profile's keys, to the signup request (GalveVelActivity.signupData); step 4
 * sends everything. With a "myProfile" argument the form shows that profile.
 */
class EnrollSecondStepFragment : BaseFragment() {

    var profile: MyProfileData? = null
    /**
     * Index 0, id "-1", is the prompt: onNext refuses it and the prefill never selects it.
     */
    private val genders = arrayListOf(
        SpinnerModel("-1", "Select Gender"), SpinnerModel("1", "Male"), SpinnerModel("2", "Female")
    )
    private val designations = ArrayList<SpinnerModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read here so it is set before onViewCreated copies it into the fields.
        profile = arguments?.getSerializable("myProfile") as MyProfileData?
        return inflater.inflate(R.layout.fragment_vaa_enrollment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spinner(R.id.gender_spinner).adapter = SpinnerModelAdapter(requireContext(), genders)
        view.findViewById<View>(R.id.btn_previous)?.setOnClickListener {
            (activity as? GalveVelActivity)?.goToPreviousPage()
        }
        view.findViewById<View>(R.id.btn_next)?.setOnClickListener { onNext() }
        profile?.let {
            edit(R.id.fname_edittext).setText(it.fname)
            edit(R.id.lname_edittext).setText(it.lname)
            edit(R.id.cfmsEdittext).setText(it.cfmsId)
            edit(R.id.aadharEdittext).setText(it.aadharId)
            edit(R.id.employeeid_edittext).setText(it.empId)
            edit(R.id.employeequalification_edittext).setText(it.empQualification)
            edit(R.id.email_edittext).setText(it.email)
            edit(R.id.address_edittext).setText(it.address)
            edit(R.id.pincode_edittext).setText(it.pincode)
            // e.g. gender 2 matches index 2, Female; a value with no match gives -1 and the prompt
            // stays selected.
            val gender = genders.indexOfFirst { g -> g.id == it.gender.toString() }
            if (gender > 0) spinner(R.id.gender_spinner).setSelection(gender)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this step shows designations the RBK step loaded
        // meanwhile.
        showDesignations()
    }

    /** The RBK step's master answer calls this again once the designations are in. */
    fun showDesignations() {
        // The designations come with the masters, which the RBK step loads.
        val chosen = (spinner(R.id.designation_spinner).selectedItem as SpinnerModel?)?.id?.takeIf { it != "-1" }
        // The current pick was read first because replacing the adapter resets the selection; the
        // prompt counts as no pick.
        designations.clear()
        designations.add(SpinnerModel("-1", "Select Designation"))
        GalveVelActivity.signupData.designations.forEach { designations.add(SpinnerModel(it.id, it.name)) }
        spinner(R.id.designation_spinner).adapter = SpinnerModelAdapter(requireContext(), designations)
        (chosen ?: profile?.desig)?.let { desig ->
            val position = designations.indexOfFirst { it.id == desig }
            // The profile's designation is used only when nothing was picked; 0 (the prompt) or -1
            // (not in the list) leaves the prompt selected.
            if (position > 0) spinner(R.id.designation_spinner).setSelection(position)
        }
    }

    /**
     * Like spinner and text, this throws whenever the fragment has no view.
     */
    private fun edit(id: Int): EditText = requireView().findViewById(id)

    private fun spinner(id: Int): AppCompatSpinner = requireView().findViewById(id)

    /**
     * Trimmed, so a field of spaces counts as empty.
     */
    private fun text(id: Int): String = edit(id).text?.toString()?.trim().orEmpty()

    private fun onNext() {
        // Both name fields get their own error before the form is refused, not only the first
        // empty one.
        var valid = true
        for (id in listOf(R.id.fname_edittext, R.id.lname_edittext)) {
            if (text(id).isEmpty()) {
                edit(id).error = getString(R.string.error_msg_all_fields)
                valid = false
            }
        }
        val gender = spinner(R.id.gender_spinner).selectedItem as SpinnerModel?
        val designation = spinner(R.id.designation_spinner).selectedItem as SpinnerModel?
        if (!valid || gender == null || gender.id == "-1" || designation == null || designation.id == "-1") {
            // Nothing is written to the signup data on a refused form.
            showErrorMessage(getString(R.string.error_msg_all_fields))
            return
        }
        val request = HashMap<String, String>()
        request["fname"] = text(R.id.fname_edittext)
        request["lname"] = text(R.id.lname_edittext)
        request["gender"] = gender.id.orEmpty()
        request["desig"] = designation.id.orEmpty()
        // Optional fields are sent even when empty, as empty strings.
        request["cfmsId"] = text(R.id.cfmsEdittext)
        request["aadharNumber"] = text(R.id.aadharEdittext)
        request["empId"] = text(R.id.employeeid_edittext)
        request["qualification"] = text(R.id.employeequalification_edittext)
        request["email"] = text(R.id.email_edittext)
        request["address"] = text(R.id.address_edittext)
        request["pincode"] = text(R.id.pincode_edittext)
        GalveVelActivity.signupData.addRequest(request)
        (activity as? GalveVelActivity)?.goToNextPage()
    }
}
