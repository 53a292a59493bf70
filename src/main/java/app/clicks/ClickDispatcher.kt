/*
 * Routes clicks from thirty screens through one View.OnClickListener. Each secondary constructor
 * pairs a screen object with an integer kind. onClick switches on that kind, casts target back to
 * the type that constructor accepted, and runs that screen's handler. Most handlers read the
 * screen's views and fields, check them in a fixed order, and build a request object, HashMap or
 * Bundle. They pass it to a view model, a confirmation action, a navigation call or a fragment
 * transaction. The three private _$_findCachedViewById extensions at the end supply the id-based
 * view lookups the handlers cast from.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import activities.home.ActivitiesToFarmersAttendanceAction
import addactivity.SubmitActivityAction
import app.dialog.CustomConfirmDialog
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.data.request.AddEditFarmerRequest
import lansavel.polambadi.data.request.AddSoilTestResultRequest
import lansavel.polambadi.data.request.AddSubActivityRequest
import lansavel.polambadi.data.request.CostComponentDetailsItem
import lansavel.polambadi.data.request.FarmerAttendanceListItem
import lansavel.polambadi.data.request.FarmerAttendanceSubmitRequest
import lansavel.polambadi.data.request.MelneRoRequest
import lansavel.polambadi.data.request.SaveFieldRequest
import lansavel.polambadi.ui.authentication.CropSelectionActivity
import lansavel.polambadi.ui.authentication.SeasonSelectionActivity
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment
import lansavel.polambadi.ui.genericimage.VelreRexUploadActivity
import lansavel.polambadi.ui.groupcreation.CreateGroupFragment
import lansavel.polambadi.ui.home.AddActivity
import lansavel.polambadi.ui.home.HomeActivity
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi
import lansavel.polambadi.ui.home.farmer.AddEditFarmersFragment
import lansavel.polambadi.ui.obrelix.WeekDatesConfigurationActivity
import lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOne
import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment
import lansavel.polambadi.ui.week1.activity4.WelsaTorFragment
import lansavel.polambadi.ui.week14.AddFieldActivity
import lansavel.polambadi.ui.week2.activity1.FragmentAddSoilTestResult
import lansavel.polambadi.ui.week2.activity2.SubActivitesFragment
import app.createasset.DateSelectedListener
import app.createasset.ImageCropListener
import app.assetdetails.AssetsDetailsFragment
import app.attendance.observers.RefreshFarmersAction
import app.attendance.observers.EnableSubmitRunnable
import app.attendance.observers.SubmitAttendanceAction
import app.camera.CameraBottomSheet
import app.camera.CameraPermissionHandler
import app.chc.forms.BankFormSubmitter
import app.chc.forms.BankLoanFragment
import app.chc.forms.CallbackRunner
import app.chc.forms.ChcBankLoanHistoryFragment
import app.chc.forms.ChcFortnightProgressFragment
import app.chc.forms.FortnightSummaryFragment
import app.chc.forms.ChcFortnightFragment
import app.chc.forms.ChcLoanImplementFragment
import app.chc.forms.ChcOrderDetailsFragment
import app.chc.forms.ChcOrdersListFragment
import app.chc.forms.DateSelectionListener
import app.chc.forms.HiringDatePickedListener
import app.chc.forms.HiringImplementFragment
import app.chc.forms.MonthYearSlab
import app.chc.forms.ActionInvoker
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.extensions.CalendarViewPager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.camerax.PermissionFragment
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity
import com.ns.rbkassetmanagement.ui.chc.activities.CHCBankLoanActivity
import com.ns.rbkassetmanagement.ui.chc.activities.CHCFortnightProgressActivity
import com.ns.rbkassetmanagement.ui.chc.model.ChcHiringFortnightRequestData
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.BankFormDataRequest
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity
import com.ns.rbkassetmanagement.ui.enroll_vaa.GalveVelActivity
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.utils.NetworkUtils
import com.ns.rbkassetmanagement.utils.ValidationUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.enrollment.rbk.RbkEnrollmentFragment as EnrollRbkFragment
import app.farmers.EnableButtonRunnable
import app.farmers.AddEditFarmerLambda
import app.torrovik.ui.SaveFarmersAction
import app.melnero.mapping.CreateGroupDirections
import app.imageutil.ImageEncoder
import activities.home.WeekListAdapter as ItemAdapter
import app.ui.Prefs
import app.ui.integerToString
import app.ui.capitalize
import app.ui.getTrimmedText
import app.ui.orEmpty as orBlank
import app.ui.showToast
import session.SessionData
import soiltest.SubmitSoilTestAction
import app.subactivity.LoadSubActivitiesAction
import app.welsator.ActionWelsaTorToAddSurvey
import app.velrerex.listeners.VelreRexLoadRunnable
import app.weeks.WeekListAdapter
import java.util.Locale
import java.util.Objects

/**
 * The primary constructor is private, so every instance is built through one of the typed
 * constructors below. That means kind and target are fixed together and the cast each branch makes
 * on target matches the object that was passed in.
 */
class ClickDispatcher private constructor(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    // Identifies which click handler this listener runs.
    private companion object {
        /**
         * The values run from 0 to 29 without gaps or repeats, and each one is assigned by exactly
         * one constructor. onClick names every value except K_ENROLL, which reaches its handler
         * through the else branch.
         */
        const val K_PERM_GALLERY = 0
        const val K_CROP_SAVE = 1
        const val K_ATTENDANCE_SAVE = 2
        const val K_WEEK_IMAGE_UPLOAD = 3
        const val K_GROUP_ADD = 4
        const val K_SUBACT_SHEET = 5
        const val K_ACTIVITY_EDIT = 6
        const val K_FARMER_SAVE = 7
        const val K_FAB_TOGGLE = 8
        const val K_WEEK_SETTINGS = 9
        const val K_WEEK_FAB = 10
        const val K_GROUP_CONFIRM = 11
        const val K_GROUP_ADD_MORE = 12
        const val K_FIELD_SAVE = 13
        const val K_SOIL_SAVE = 14
        const val K_SUBACT_LIST = 15
        const val K_CALENDAR_PREV = 16
        const val K_CAMERA_PERMISSION = 17
        const val K_SEASON_SELECT = 18
        const val K_ASSET_DELETE = 19
        const val K_ALERT_NEGATIVE = 20
        const val K_BANK_LOAN = 21
        const val K_BANK_REVIEW = 22
        const val K_FORTNIGHT_SAVE = 23
        const val K_HISTORY_HOME = 24
        const val K_HOME_EXIT = 25
        const val K_ORDERS_BACK = 26
        const val K_ORDERS_LIST = 27
        const val K_CREATE_ASSET = 28
        /**
         * Not named in onClick; with no other value left unhandled, only instances built from an
         * EnrollRbkFragment arrive at the else branch that calls handleEnrollClick.
         */
        const val K_ENROLL = 29
    }

    /**
     * Overloads are chosen by the argument's compile-time type, so the constructor called is what
     * decides which branch of onClick will run for this listener.
     */
    constructor(value: CropSelectionActivity) : this(K_CROP_SAVE, value)

    constructor(value: FarmersAttendanceFragment) : this(K_ATTENDANCE_SAVE, value)

    constructor(value: VelreRexUploadActivity) : this(K_WEEK_IMAGE_UPLOAD, value)

    constructor(value: CreateGroupFragment) : this(K_GROUP_ADD, value)

    constructor(value: AddActivity) : this(K_SUBACT_SHEET, value)

    constructor(value: ActivitiesFragmentPolambadi) : this(K_ACTIVITY_EDIT, value)

    constructor(value: AddEditFarmersFragment) : this(K_FARMER_SAVE, value)

    constructor(value: WeekDatesConfigurationActivity) : this(K_WEEK_SETTINGS, value)

    constructor(value: TorroVikFragment) : this(K_GROUP_CONFIRM, value)

    constructor(value: WelsaTorFragment) : this(K_GROUP_ADD_MORE, value)

    constructor(value: AddFieldActivity) : this(K_FIELD_SAVE, value)

    constructor(value: FragmentAddSoilTestResult) : this(K_SOIL_SAVE, value)

    constructor(value: SubActivitesFragment) : this(K_SUBACT_LIST, value)

    /**
     * ItemAdapter is an import alias for activities.home.WeekListAdapter, which is a different
     * class from the app.weeks.WeekListAdapter holder taken further down. The two holder types
     * therefore get separate kinds, although both branches run the same forwarding code.
     */
    constructor(value: ItemAdapter.WeekViewHolder) : this(K_WEEK_FAB, value)

    constructor(value: CustomConfirmDialog) : this(K_ALERT_NEGATIVE, value)

    constructor(value: ChcFortnightProgressFragment) : this(K_FORTNIGHT_SAVE, value)

    constructor(value: ChcOrderDetailsFragment) : this(K_ORDERS_BACK, value)

    constructor(value: ChcLoanImplementFragment) : this(K_BANK_LOAN, value)

    constructor(value: ChcOrdersListFragment) : this(K_ORDERS_LIST, value)

    constructor(value: HiringImplementFragment) : this(K_HOME_EXIT, value)

    constructor(value: BankLoanFragment) : this(K_BANK_REVIEW, value)

    constructor(value: ChcFortnightFragment) : this(K_HISTORY_HOME, value)

    constructor(value: CalendarView) : this(K_CALENDAR_PREV, value)

    constructor(value: YSRPolambadiHomeActivity) : this(K_SEASON_SELECT, value)

    constructor(value: CreateNewAssetActivity) : this(K_CREATE_ASSET, value)

    constructor(value: CameraBottomSheet) : this(K_CAMERA_PERMISSION, value)

    constructor(value: ImageUploadBottomSheet) : this(K_PERM_GALLERY, value)

    /**
     * EnrollRbkFragment is an import alias for app.enrollment.rbk.RbkEnrollmentFragment;
     * handleEnrollClick casts to the same alias.
     */
    constructor(value: EnrollRbkFragment) : this(K_ENROLL, value)

    constructor(value: AssetsDetailsFragment) : this(K_ASSET_DELETE, value)

    constructor(value: WeekListAdapter.WeekViewHolder) : this(K_FAB_TOGGLE, value)

    /**
     * Dispatch is by kind, not by the clicked view. The inline branches and four of the helper
     * handlers ignore which view fired. The bank loan, bank review, fortnight, orders list, create
     * asset and enroll handlers switch on view.id, so one listener can serve several buttons on
     * those screens.
     */
    override fun onClick(view: View) {

        when (kind) {

            // A checkSelfPermission result of 0 is PackageManager.PERMISSION_GRANTED. The picker
            // opens only when CAMERA and the version-dependent storage permission are both
            // granted. Otherwise the missing permissions are requested. The hosting activity, not
            // the sheet, receives the outcome under the request code passed in each call.
            K_PERM_GALLERY -> {
                val alert = target as ImageUploadBottomSheet
                if ((alert.activity as PbBaseActivity).checkSelfPermission("android.permission.CAMERA") == 0) {
                    val storageActivity = alert.activity as PbBaseActivity
                    val sdkInt = Build.VERSION.SDK_INT
                    // Worked example: SDK_INT 34 checks READ_MEDIA_IMAGES, while SDK_INT 30 checks
                    // WRITE_EXTERNAL_STORAGE. The same test picks the permission names in both
                    // request arrays below.
                    val storagePermission = if (sdkInt >= 33) "android.permission.READ_MEDIA_IMAGES"
                    else "android.permission.WRITE_EXTERNAL_STORAGE"
                    if (storageActivity.checkSelfPermission(storagePermission) == 0) {
                        val pickerActivity = alert.activity as PbBaseActivity
                        val intent = Intent()
                        intent.type = "image/*"
                        intent.action = "android.intent.action.GET_CONTENT"
                        // Started on the activity rather than the bottom sheet, so the chosen
                        // image comes back to the activity's result callback with request code 12.
                        // The sheet is dismissed right after this call.
                        pickerActivity.startActivityForResult(
                            Intent.createChooser(intent, "Select Picture"),
                            12
                        )
                    } else {
                        val permissionActivity = alert.activity as PbBaseActivity
                        // CAMERA is left out here because it was already found granted. Only the
                        // storage permission chosen by the SDK test and READ_EXTERNAL_STORAGE are
                        // asked for. The camera-denied branch below asks for all three together.
                        permissionActivity.requestPermissions(
                            arrayOf(
                                if (sdkInt < 33) "android.permission.WRITE_EXTERNAL_STORAGE" else "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_EXTERNAL_STORAGE"
                            ),
                            232
                        )
                    }
                } else {
                    (alert.activity as PbBaseActivity).requestPermissions(
                        arrayOf(
                            "android.permission.CAMERA",
                            if (Build.VERSION.SDK_INT < 33) "android.permission.WRITE_EXTERNAL_STORAGE" else "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_EXTERNAL_STORAGE"
                        ),
                        230
                    )
                }
                // Reached on each of the three paths (picker opened, storage requested, or camera
                // requested), so the sheet closes whether or not the picker actually appeared.
                alert.dismiss()
            }

            // Spinner position 0 counts as no crop chosen. Example: position 2 shows progress and
            // sends selectedCropId to mapSeasonCrop, while position 0 shows only the
            // please_select_crop toast. The id sent comes from the activity field, not from the
            // spinner position.
            K_CROP_SAVE -> {
                val activity = target as CropSelectionActivity
                if (activity.mCropSelectionBinding.spinner.selectedItemPosition > 0) {
                    activity.showProgress()
                    activity.mCropViewModel.mapSeasonCrop(activity.selectedCropId)
                } else {
                    activity.showToast(activity.getString(R.string.please_select_crop))
                }
            }

            // At least one captured image path is required before anything else is checked or
            // built; with none, the handler only shows image_validation_msg.
            K_ATTENDANCE_SAVE -> {
                val fragment = target as FarmersAttendanceFragment
                if (fragment.imagePaths.isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.image_validation_msg))
                } else {
                    fragment.showProgress()
                    // The button is disabled before the request is built, and EnableSubmitRunnable
                    // is posted on the main looper to run 1000 ms later. Until it runs, further
                    // taps on the disabled button produce no clicks.
                    fragment.mBinding.btnSubmitAttendance.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(EnableSubmitRunnable(fragment), 1000L)
                    val request = FarmerAttendanceSubmitRequest()
                    val attendanceList = ArrayList<FarmerAttendanceListItem>()
                    // Flattens every group's farmersList into one list. A null farmersList adds
                    // nothing, a null preliminaryFarmerId becomes -1 and a null isPresent becomes
                    // false. Absent farmers are sent as well; for example, groups of 3 and 2
                    // farmers give 5 entries.
                    for (group in fragment.allGroupsList) {
                        group.farmersList?.forEach { item ->
                            attendanceList.add(
                                FarmerAttendanceListItem(
                                    item.preliminaryFarmerId ?: -1,
                                    item.isPresent ?: false
                                )
                            )
                        }
                    }
                    request.preliminaryActivityId = fragment.preliminaryActivityId
                    request.rbkWeekId = fragment.weekId
                    // navArgs.count of 0 or below selects "ADD" and anything above selects "EDIT".
                    // For example, count 0 gives ADD and count 4 gives EDIT.
                    request.saveType =
                        if (fragment.navArgs.count <= 0) "ADD" else "EDIT"
                    request.farmerAttendanceList = attendanceList
                    // This filtered copy is used only to test whether anyone is marked present.
                    // The request still carries the full attendance list, absent farmers included.
                    val selectedList = ArrayList<FarmerAttendanceListItem>()
                    attendanceList.forEach {
                        if (it.isPresent) {
                            selectedList.add(it)
                        }
                    }
                    // With at least one present farmer, the submit action goes through
                    // showMessage. With none, an alert is shown whose positive action is
                    // RefreshFarmersAction. The progress shown earlier is not dismissed by this
                    // handler in either case.
                    if (selectedList.isNotEmpty()) {
                        fragment.showMessage(action = SubmitAttendanceAction(fragment, request))
                    } else {
                        fragment.showAlert(
                            fragment.getString(R.string.farmer_attendence_atleast_one),
                            positiveFunc = RefreshFarmersAction(fragment)
                        )
                    }
                }
            }

            // Nothing happens synchronously beyond showing progress. VelreRexLoadRunnable runs on
            // the main looper 1000 ms after the click.
            K_WEEK_IMAGE_UPLOAD -> {
                val activity = target as VelreRexUploadActivity
                activity.showProgress()
                Handler(Looper.getMainLooper()).postDelayed(VelreRexLoadRunnable(activity), 1000L)
            }

            K_GROUP_ADD -> {
                val fragment = target as CreateGroupFragment
                // Builds the navigation action from two single-space strings around the number 111
                // and navigates with this fragment's NavController.
                fragment.findNavController().navigate(CreateGroupDirections(" ", 111, " "))
            }

            // Checks run in a fixed order and stop at the first failure. The order is: an activity
            // type is selected (selectedPosition not negative), the name is non-empty and at most
            // 30 characters, then the description is non-empty and at most 256 characters.
            // Example: a 31-character name puts counter_limit_reached on tiletActivityName and
            // skips the description checks.
            K_SUBACT_SHEET -> {
                val activity = target as AddActivity
                if (activity.selectedPosition < 0) {
                    activity.showToast("Please select activity type")
                } else if ((activity.`_$_findCachedViewById`(R.id.etActivityName) as AppCompatEditText)
                        .getTrimmedText().isEmpty()
                ) {
                    (activity.`_$_findCachedViewById`(R.id.tiletActivityName) as TextInputLayout)
                        .error = activity.getString(R.string.enter_activity_name)
                } else if ((activity.`_$_findCachedViewById`(R.id.etActivityName) as AppCompatEditText)
                        .getTrimmedText().length > 30
                ) {
                    (activity.`_$_findCachedViewById`(R.id.tiletActivityName) as TextInputLayout)
                        .error = activity.getString(R.string.counter_limit_reached)
                } else if ((activity.`_$_findCachedViewById`(R.id.etdescription) as AppCompatEditText)
                        .getTrimmedText().isEmpty()
                ) {
                    (activity.`_$_findCachedViewById`(R.id.tilDescription) as TextInputLayout).error =
                        activity.getString(R.string.enter_description, " description")
                } else if ((activity.`_$_findCachedViewById`(R.id.etdescription) as AppCompatEditText)
                        .getTrimmedText().length > 256
                ) {
                    (activity.`_$_findCachedViewById`(R.id.tilDescription) as TextInputLayout).error =
                        activity.getString(R.string.counter_limit_reached)
                } else {
                    // Reached only after all five checks pass; the name and description are read
                    // again from their fields, trimmed, rather than reused from the checks.
                    val request = AddSubActivityRequest()
                    request.name =
                        (activity.`_$_findCachedViewById`(R.id.etActivityName) as AppCompatEditText)
                            .getTrimmedText()
                    request.description =
                        (activity.`_$_findCachedViewById`(R.id.etdescription) as AppCompatEditText)
                            .getTrimmedText()
                    request.level = "ACTIVITY"
                    // Position 0 maps to "FIELD" and any other position to "RBK". The same
                    // selectedPosition also indexes getActivityTypes(), so that list's order is
                    // taken to match the spinner's order.
                    request.type =
                        if (activity.selectedPosition == 0) "FIELD" else "RBK"
                    // The week id is stored as an Int in preferences but sent as text. A stored 7
                    // becomes "7", and a missing key becomes "0".
                    request.rbkWeekId = Prefs.preference.getInt("weekId", 0).toString()
                    request.activityType =
                        activity.getActivityTypes()[activity.selectedPosition].value
                    // The request is not sent directly; SubmitActivityAction is handed to
                    // checkInternet as its networkFun.
                    activity.checkInternet(networkFun = SubmitActivityAction(activity, request))
                }
            }

            // Passes the fragment's presentFarmerCount as the only argument of the navigation
            // action.
            K_ACTIVITY_EDIT -> {
                val fragment = target as ActivitiesFragmentPolambadi
                val controller = fragment.findNavController()
                val presentCount = fragment.presentFarmerCount
                controller.navigate(ActivitiesToFarmersAttendanceAction(presentCount))
            }

            // The trimmed name and mobile are written into the fragment's fields before
            // validating, so those fields hold the latest input even when a check fails. Checks
            // run in order: name empty, name shorter than 3, mobile empty, mobile shorter than 10.
            // Example: "Ab" gets valid_length and "12345" gets valid_mobile_num_msg.
            K_FARMER_SAVE -> {
                val fragment = target as AddEditFarmersFragment
                fragment.farmerName = fragment.mBinding.etFarmerName.getTrimmedText()
                fragment.farmerMob = fragment.mBinding.etFarmerMobile.getTrimmedText()
                if (fragment.farmerName.isEmpty()) {
                    fragment.mBinding.etFarmerName.requestFocus()
                    fragment.mBinding.etFarmerName.error =
                        fragment.getString(R.string.please_enter_farmer_name)
                } else if (fragment.farmerName.length < 3) {
                    fragment.mBinding.etFarmerName.requestFocus()
                    fragment.mBinding.etFarmerName.error = fragment.getString(R.string.valid_length)
                } else if (fragment.farmerMob.isEmpty()) {
                    // Once the name passes, its error is cleared before the mobile field takes
                    // focus and gets its own error.
                    fragment.mBinding.etFarmerName.error = null
                    fragment.mBinding.etFarmerMobile.requestFocus()
                    fragment.mBinding.etFarmerMobile.error =
                        fragment.getString(R.string.please_enter_farmer_mobile)
                } else if (fragment.farmerMob.length < 10) {
                    fragment.mBinding.etFarmerName.error = null
                    fragment.mBinding.etFarmerMobile.requestFocus()
                    fragment.mBinding.etFarmerMobile.error =
                        fragment.getString(R.string.valid_mobile_num_msg)
                } else {
                    // The save button is disabled and dimmed to half opacity, and
                    // EnableButtonRunnable is posted to run 200 ms later. This happens before
                    // progress is shown and before the request is built.
                    fragment.mBinding.btnSaveUpdate.isEnabled = false
                    fragment.mBinding.btnSaveUpdate.alpha = 0.5f
                    Handler(Looper.getMainLooper()).postDelayed(EnableButtonRunnable(fragment), 200L)
                    fragment.mBinding.etFarmerMobile.error = null
                    fragment.showProgress()
                    val model = AddEditFarmerRequest()
                    // farmerId is copied into the request unless typeOfMode equals 111; in that
                    // case it stays at whatever default AddEditFarmerRequest gives it.
                    if (fragment.navArgs.typeOfMode != 111) {
                        model.farmerId = fragment.farmerId
                    }
                    model.farmerName = fragment.farmerName
                    model.farmerMobile = fragment.farmerMob
                    // The request goes out through showMessage with AddEditFarmerLambda as its
                    // action, after the progress indicator is already on screen.
                    fragment.showMessage(action = AddEditFarmerLambda(fragment, model))
                }
            }

            // Forwards the click to the view holder's root view. performClick runs whatever click
            // listener is set on that root and returns without doing anything further here.
            K_FAB_TOGGLE -> {
                val currentFab = target as WeekListAdapter.WeekViewHolder
                currentFab.binding.root.performClick()
            }

            // Only the last week item's toDate decides the outcome. A null list, an empty list, a
            // null toDate or a blank toDate all show week_dates_mandatory. Example: three weeks
            // whose last toDate is " " show the alert, even if the first two weeks have dates.
            K_WEEK_SETTINGS -> {
                val weekConfigurationActivity = target as WeekDatesConfigurationActivity
                Objects.toString(weekConfigurationActivity.weekItems)
                val toDate = weekConfigurationActivity.weekItems?.lastOrNull()?.toDate
                if (toDate != null && !toDate.isBlank()) {
                    // Reached only when the last week has a non-blank toDate; this handler does
                    // not finish the configuration activity.
                    weekConfigurationActivity.launchActivity(HomeActivity::class.java)
                } else {
                    weekConfigurationActivity.showAlertDialog(
                        weekConfigurationActivity.getString(R.string.week_dates_mandatory)
                    )
                }
            }

            // Same forwarding as the app.weeks holder branch, for the activities.home adapter's
            // holder type.
            K_WEEK_FAB -> {
                val currentFab = target as ItemAdapter.WeekViewHolder
                currentFab.binding.root.performClick()
            }

            K_GROUP_CONFIRM -> {
                val fragment = target as TorroVikFragment
                // A hidden groupSelect (edit mode) marks the group as accepted. isGroupSelected is never set
                // back to false here.
                if (fragment.mBinding.groupSelect.visibility == View.GONE) {
                    fragment.isGroupSelected = true
                }
                // Saving needs exactly six selected farmers and an accepted group. Example: five
                // farmers with a group give group_validation_error_msg. Any count without a group
                // gives select_group, because the group check is tested before the count message.
                if (fragment.selectedFarmers.size == 6 && fragment.isGroupSelected) {
                    val request = MelneRoRequest()
                    val ids = ArrayList<Int?>()
                    // Ids are collected from farmersList items whose isSelected is true, not from
                    // selectedFarmers. Items with a null id are skipped, and each remaining id is
                    // converted with toInt().
                    fragment.farmersList.filter { it.isSelected }.forEach {
                        it.id?.let { id -> ids.add(id.toInt()) }
                    }
                    request.groupId = fragment.selectedGroupId
                    request.farmerIds = ids
                    // requireActivity() is cast to PSActivityOne, so this fragment has to be
                    // hosted by that activity for the cast to succeed.
                    request.rbkActivityId =
                        (fragment.requireActivity() as PSActivityOne).rbkActivityId
                    // args.isEditMode false sends "ADD" and true sends "EDIT". This is independent
                    // of the groupSelect visibility used above.
                    request.saveType = if (!fragment.args.isEditMode) "ADD" else "EDIT"
                    // The save action is queued through showMessage before progress is shown; both
                    // calls happen on the same click.
                    fragment.showMessage(action = SaveFarmersAction(fragment, request))
                    fragment.showProgress()
                } else if (!fragment.isGroupSelected) {
                    fragment.showAlert(fragment.getString(R.string.select_group))
                } else {
                    fragment.showAlert(fragment.getString(R.string.group_validation_error_msg))
                }
            }

            // The limit depends on navArgs.type. POLAMBADI stops at 30 entries and NON_POLAMBADI
            // at 5; any other type has no limit here. Example: 30 POLAMBADI entries show the
            // alert, 29 go on to navigation.
            K_GROUP_ADD_MORE -> {
                val fragment = target as WelsaTorFragment
                if (fragment.navArgs.type == "POLAMBADI" && fragment.surveyModels.size >= 30) {
                    fragment.showAlert(
                        fragment.getString(
                            R.string.non_polambadi_farmers_limit_reached,
                            "30 polambadi"
                        )
                    )
                } else if (fragment.navArgs.type == "NON_POLAMBADI" && fragment.surveyModels.size >= 5) {
                    // Uses the same string resource as the POLAMBADI limit; only the count text
                    // inserted into it differs.
                    fragment.showAlert(
                        fragment.getString(
                            R.string.non_polambadi_farmers_limit_reached,
                            "5 non-polambadi"
                        )
                    )
                } else {
                    // Navigates with 111, a single-space string and the current type, so the next
                    // screen receives the same type string this one was opened with.
                    val controller = fragment.findNavController()
                    controller.navigate(
                        ActionWelsaTorToAddSurvey(
                            111,
                            " ",
                            fragment.navArgs.type
                        )
                    )
                }
            }

            // Checks run in order: the field-day date text, the number of farmers, then the cost
            // of cultivation. Only a non-empty cost text reaches the per-row checks and the save.
            // An empty cost text focuses that field and shows a toast instead.
            K_FIELD_SAVE -> {
                val fragment = target as AddFieldActivity
                if (fragment.binding.dateOfFieldDayTv.text.trim().isEmpty()) {
                    fragment.showToast(
                        (fragment.getString(R.string.please_enter) + " "
                                + fragment.getString(R.string.date_of_field_day)).capitalize()
                    )
                } else if (fragment.binding.numberOfFarmersParticipatedEt.getTrimmedText().isEmpty()) {
                    fragment.binding.numberOfFarmersParticipatedEt.requestFocus()
                    fragment.showToast(
                        (fragment.getString(R.string.please_enter) + " "
                                + fragment.getString(R.string.number_of_farmers_participated)).capitalize()
                    )
                } else if (fragment.binding.costOfCultivationDetailsEt.getTrimmedText().isNotEmpty()) {
                    // Walks costComponents from the first row and stops at the first missing
                    // value. Missing means integerToString() returns empty. Example: row 0
                    // complete and row 1 lacking farmer_practise leave row 0 marked valid on both
                    // flags and row 1 valid for icm_plot but not farmer_practise.
                    for ((index, item) in fragment.costComponents.withIndex()) {
                        if (item.icm_plot.integerToString().isEmpty()) {
                            item.isIcmPlotValid = false
                            fragment.adapter.notifyItemChanged(index)
                            // The return leaves onClick entirely, so no request is built while any
                            // row is incomplete.
                            return
                        }
                        item.isIcmPlotValid = true
                        fragment.adapter.notifyItemChanged(index)
                        if (item.farmer_practise.integerToString().isEmpty()) {
                            item.isFarmerPracticeValid = false
                            fragment.adapter.notifyItemChanged(index)
                            return
                        }
                        item.isFarmerPracticeValid = true
                        fragment.adapter.notifyItemChanged(index)
                    }
                    // Reached only when every row passed. Each cost component becomes one
                    // CostComponentDetailsItem in the same order, carrying its id, farmer_practise
                    // and icm_plot.
                    val request = SaveFieldRequest()
                    val details = ArrayList<CostComponentDetailsItem>()
                    for (component in fragment.costComponents) {
                        val detailsItem = CostComponentDetailsItem()
                        detailsItem.costComponentId = component.id
                        detailsItem.farmerPractise = component.farmer_practise
                        detailsItem.icmPlot = component.icm_plot
                        details.add(detailsItem)
                    }
                    request.costComponentDetails = details
                    // The cost and participant counts are parsed with toInt(). This expects
                    // digit-only text within Int range; for example, "2500" gives 2500.
                    request.cultivationCost =
                        fragment.binding.costOfCultivationDetailsEt.getTrimmedText().toInt()
                    request.farmersParticipatedCnt =
                        fragment.binding.numberOfFarmersParticipatedEt.getTrimmedText().toInt()
                    request.fieldDate = fragment.fieldDate
                    // The activity id comes from preferences rather than from this screen, and
                    // defaults to 0 when the key is missing.
                    request.rbkActivityId = Prefs.preference.getInt("rbk_activity_id", 0)
                    // The save call is made before the progress indicator is shown; both happen on
                    // the same click.
                    fragment.fieldViewModel.saveFieldDay(request)
                    fragment.showProgress()
                } else {
                    fragment.binding.costOfCultivationDetailsEt.requestFocus()
                    fragment.showToast(
                        fragment.getString(R.string.please_enter) + " "
                                + fragment.getString(R.string.cost_of_cultivation_details)
                    )
                }
            }

            // A selected farmer id above 0 is required; 0 or a negative id shows the toast and
            // builds nothing.
            K_SOIL_SAVE -> {
                val fragment = target as FragmentAddSoilTestResult
                if (fragment.selectedFarmerId > 0) {
                    val body = AddSoilTestResultRequest()
                    // The id is null when no earlier testResult exists; otherwise it carries that
                    // result's id into the request.
                    body.id = fragment.testResult?.id
                    // The first item whose subtitle is null or empty is disabled, the whole list
                    // is refreshed, and onClick returns. Fields already copied into body for
                    // earlier items are dropped with it, so every item needs a value before
                    // anything is submitted.
                    for (item in fragment.formItemModel) {
                        if (item.subtitle.isNullOrEmpty()) {
                            item.enabled = false
                            fragment.formsAdapter.notifyDataSetChanged()
                            return
                        }
                        // Each item is matched by comparing its title with label strings read from
                        // resources now. Titles must come from the same resources and locale to
                        // match; an item whose title matches no label contributes nothing.
                        when (item.title) {
                            fragment.getString(R.string.label_extent_in_acres) -> {
                                // The !! here cannot throw, because the loop has already returned
                                // for any null or empty subtitle; text fields are copied
                                // unchanged.
                                body.extentInAcres = item.subtitle!!
                            }

                            fragment.getString(R.string.label_type_of_soil) -> {
                                body.soilType = item.subtitle!!
                            }

                            fragment.getString(R.string.label_ec) -> {
                                body.ec = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_available_nitro) -> {
                                body.availableNitrogen = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_potash) -> {
                                body.potash = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_boron) -> {
                                body.boron = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_mn) -> {
                                body.mn = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_zn) -> {
                                body.zn = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_recommended_dose_of_ferti) -> {
                                body.fertilizerDose = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_survey_no) -> {
                                body.surveyNo = item.subtitle!!
                            }

                            fragment.getString(R.string.label_crop_proposed) -> {
                                body.cropProposed = item.subtitle!!
                            }

                            fragment.getString(R.string.label_ph) -> {
                                body.ph = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_organic_carbon) -> {
                                body.organicCarbon = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_phosphorus) -> {
                                body.phosphorous = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_sulphur) -> {
                                body.sulphur = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_fe) -> {
                                body.fe = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_cu) -> {
                                body.cu = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_n_kgs) -> {
                                body.n = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_p_kgs) -> {
                                body.p = item.subtitle.orBlank().toDoubleOrNull()
                            }

                            fragment.getString(R.string.label_k_kgs) -> {
                                body.k = item.subtitle.orBlank().toDoubleOrNull()
                            }
                        }
                    }
                    // Added after the loop, so these two values are set only when every item had a
                    // subtitle.
                    body.rbkActivityId = Prefs.preference.getInt("rbk_activity_id", 0)
                    body.preliminaryFarmerId = fragment.selectedFarmerId
                    // The finished body is not sent here; SubmitSoilTestAction receives it through
                    // showMessage.
                    fragment.showMessage(action = SubmitSoilTestAction(fragment, body))
                } else {
                    fragment.showToast("Please select farmer to proceed")
                }
            }

            // Does no work of its own; LoadSubActivitiesAction is handed to showMessage.
            K_SUBACT_LIST -> {
                val fragment = target as SubActivitesFragment
                fragment.showMessage(action = LoadSubActivitiesAction(fragment))
            }

            // Moves the calendar pager back by one page. For example, currentItem 12 becomes 11.
            // The view is found through the View extension, which searches the calendar's own
            // subtree.
            K_CALENDAR_PREV -> {
                val calendarView = target as CalendarView
                (calendarView.`_$_findCachedViewById`(R.id.calendarViewPager) as CalendarViewPager).currentItem =
                    (calendarView.`_$_findCachedViewById`(R.id.calendarViewPager) as CalendarViewPager).currentItem - 1
            }

            // The permission callback is a static field on PermissionFragment. It is assigned
            // before the fragment is added, so it is in place when that fragment runs, and a later
            // click replaces it. The fragment has no container and is told which permissions to
            // ask for through the "permission_list" argument.
            K_CAMERA_PERMISSION -> {
                val fragment = target as CameraBottomSheet
                val supportFragmentManager =
                    (fragment.activity as AppCompatActivity).supportFragmentManager
                val permissions = arrayOf("android.permission.CAMERA")
                PermissionFragment.permissionCallback = CameraPermissionHandler(fragment)
                val permissionFragment: Fragment = PermissionFragment()
                val bundle = Bundle()
                bundle.putStringArray("permission_list", permissions)
                permissionFragment.arguments = bundle
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(permissionFragment, "permission_alert")
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // has saved its state; in that case the added fragment is not restored along with
                // that state.
                transaction.commitAllowingStateLoss()
            }

            // With a network available, the activity starts SeasonSelectionActivity and finishes
            // itself, so back does not return here. Offline, only showNoInternetMessage runs and
            // the screen stays.
            K_SEASON_SELECT -> {
                val activity = target as YSRPolambadiHomeActivity
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    activity.startActivity(
                        Intent(
                            activity,
                            SeasonSelectionActivity::class.java
                        )
                    )
                    activity.finish()
                } else {
                    activity.showNoInternetMessage()
                }
            }

            K_ASSET_DELETE -> handleDeleteRecordClick(view)

            // onNoListener is a static field shared by all CustomConfirmDialog instances. The
            // callback run is the one set most recently, for example the CallbackRunner set by the
            // bank review handler; when it is null, nothing runs before the dialog is dismissed.
            K_ALERT_NEGATIVE -> {
                val dialog = target as CustomConfirmDialog
                CustomConfirmDialog.onNoListener?.onCancel()
                dialog.dismiss()
            }

            K_BANK_LOAN -> handleBankLoanClick(view)

            K_BANK_REVIEW -> handleBankLoanReviewClick(view)

            K_FORTNIGHT_SAVE -> handleFortnightClick(view)

            K_HISTORY_HOME -> handleGoHomeClick(view)

            K_HOME_EXIT -> handleGoHomeAndExitClick(view)

            K_ORDERS_BACK -> handleBackClick(view)

            K_ORDERS_LIST -> handleOrdersClick(view)

            K_CREATE_ASSET -> handleCreateAssetClick(view)

            else -> handleEnrollClick(view)
        }

    }

    /**
     * Shows a confirmation on the fragment's binding root, which is null when binding is null.
     * RemoveAssetLambda is passed as the action for the confirm button.
     */
    private fun handleDeleteRecordClick(view: View) {
        val castedTarget = target as AssetsDetailsFragment
        DialogUtils.showConfirm(
            castedTarget.binding?.root,
            castedTarget.getString(R.string.delete_asset_record),
            castedTarget.getString(R.string.delete),
            app.assetdetails.RemoveAssetLambda(castedTarget)
        )
    }

    /**
     * One listener serves several views on the bank loan form, and view.id picks the branch. Ids
     * not listed here do nothing.
     */
    private fun handleBankLoanClick(view: View) {
        val castedTarget = target as ChcLoanImplementFragment
        when (view.id) {
            // Replaces the whole container with the history fragment and adds the change to the
            // back stack, so back returns to this form. The host activity is cast to
            // CHCBankLoanActivity.
            R.id.btnBankLoanHistoryTab -> {
                (castedTarget.activity as CHCBankLoanActivity).supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fl_bank_loan_container_activity,
                        ChcBankLoanHistoryFragment(),
                        "fragmentBankLoanHistory"
                    ).addToBackStack(null).commitAllowingStateLoss()
            }

            // Every error message is shown before validity is computed, so the user sees all
            // problems at once. The same checks are then run again to build isFormValid.
            R.id.btn_chc_bank_loan_review -> {
                ValidationUtils.showSpinnerError(
                    castedTarget.`_$_findCachedViewById`(R.id.chcListSpinnerBankLoan) as AppCompatSpinner,
                    "Select CHC"
                )
                ValidationUtils.showSpinnerError(castedTarget.binding.paymentModeSpinner, "Select Mode Of Payment")
                ValidationUtils.showSpinnerError(castedTarget.binding.additionalLoanSpinner, "Select Additional Loan")
                ValidationUtils.showFieldError(
                    castedTarget.binding.loanAmountLayout,
                    castedTarget.binding.loanAmountEdit,
                    "Enter Amount"
                )
                ValidationUtils.showFieldError(
                    castedTarget.binding.installmentLayout,
                    castedTarget.binding.installmentEdit,
                    "Enter Installment Number"
                )
                ValidationUtils.showFieldError(
                    castedTarget.binding.amountPaidLayout,
                    castedTarget.binding.amountPaidEdit,
                    "Enter Loan Amount Paid to the Bank"
                )
                // A repayment date of 0 means none was picked; the error is cleared as soon as
                // endDate is non-zero.
                castedTarget.binding.repaymentDateText.error =
                    if (castedTarget.endDate == 0L) "Select date" else null
                // The additional amount field is checked only when all of these hold: a CHC
                // position other than 0, a non-empty loan amount, a spinner adapter, and an item
                // text of exactly "  Yes", with two leading spaces. Otherwise that field gets no
                // fresh error message on this click.
                if (castedTarget.selectedPosition != 0
                    && castedTarget.binding.loanAmountEdit.text.toString() != ""
                    && castedTarget.binding.additionalLoanSpinner.adapter != null
                    && castedTarget.binding.additionalLoanSpinner.selectedItem.toString() == "  Yes"
                ) {
                    ValidationUtils.showFieldError(
                        castedTarget.binding.additionalLoanAmountLayout,
                        castedTarget.binding.additionalLoanAmountEdit,
                        "Enter Loan Amount"
                    )
                }
                // All three spinners must be selected before any other check runs. When a loan
                // amount is entered and additionalLoanSpinner shows "  Yes", sanctionDate must also be
                // non-zero.
                val isFormValid =
                    if (ValidationUtils.isSpinnerSelected(
                            castedTarget.`_$_findCachedViewById`(R.id.chcListSpinnerBankLoan) as AppCompatSpinner
                        )
                        && ValidationUtils.isSpinnerSelected(castedTarget.binding.paymentModeSpinner)
                        && ValidationUtils.isSpinnerSelected(castedTarget.binding.additionalLoanSpinner)
                    ) {
                        val isSanctionDateValid =
                            if (castedTarget.binding.loanAmountEdit.text.toString() != ""
                                && castedTarget.binding.additionalLoanSpinner.selectedItem.toString() == "  Yes"
                            ) {
                                ValidationUtils.isLayoutValid(castedTarget.binding.additionalLoanAmountLayout)
                                castedTarget.startDate != 0L
                            } else {
                                true
                            }
                        // Beyond the spinners and the sanction condition, the form also needs a
                        // repayment date and valid loan amount, installment, amount paid and
                        // additional loan amount layouts. The additional loan amount layout is
                        // checked even when the Yes condition does not apply.
                        isSanctionDateValid && castedTarget.endDate != 0L
                                && ValidationUtils.isLayoutValid(castedTarget.binding.loanAmountLayout)
                                && ValidationUtils.isLayoutValid(castedTarget.binding.installmentLayout)
                                && ValidationUtils.isLayoutValid(castedTarget.binding.amountPaidLayout)
                                && ValidationUtils.isLayoutValid(castedTarget.binding.additionalLoanAmountLayout)
                    } else {
                        false
                    }

                if (isFormValid) {
                    // Hides the soft keyboard using the fragment's root window token; with no
                    // view, this step is skipped.
                    castedTarget.view?.let { rootView ->
                        val imm =
                            rootView.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
                    }
                    // "RBK CHC" maps to "RBK" and "Cluster CHC" to "CLUSTERED". Any other text
                    // leaves selectedName at its previous value.
                    if ((castedTarget.`_$_findCachedViewById`(R.id.spinnerChcType) as AppCompatSpinner)
                            .selectedItem.toString() == "RBK CHC"
                    ) {
                        castedTarget.selectedName = "RBK"
                    } else if ((castedTarget.`_$_findCachedViewById`(R.id.spinnerChcType) as AppCompatSpinner)
                            .selectedItem.toString() == "Cluster CHC"
                    ) {
                        castedTarget.selectedName = "CLUSTERED"
                    }
                    // An empty additional amount is sent as 0, and other text is parsed with
                    // toLong(). For example, "" gives 0 and "50000" gives 50000.
                    val additionalLoanAmount: Long? =
                        if (castedTarget.binding.additionalLoanAmountEdit.text.toString() == "") {
                            0L
                        } else if (castedTarget.binding.additionalLoanAmountEdit.text.toString() != "") {
                            castedTarget.binding.additionalLoanAmountEdit.text.toString().toLong()
                        } else {
                            null
                        }
                    val data = Bundle()
                    // The spinner position is reduced by one to index chcResponses, treating
                    // position 0 as the prompt; for example, position 3 reads element 2. If
                    // chcResponses is null, chcItem is null and chcId.toString() yields the text
                    // "null".
                    val chcItem = castedTarget.chcResponses
                        ?.get(castedTarget.binding.chcSpinner.selectedItemPosition - 1)
                    // The whole form is serialized into one BankFormDataRequest under the
                    // "bankFormData" key. The loan amount, installment and amount paid are parsed
                    // from their fields at this point.
                    data.putSerializable(
                        "bankFormData",
                        BankFormDataRequest(
                            chcItem?.chcId.toString(),
                            castedTarget.binding.loanAmountEdit.text.toString().toLong(),
                            additionalLoanAmount,
                            castedTarget.binding.sanctionDateText.text.toString(),
                            castedTarget.binding.repaymentDateText.text.toString(),
                            castedTarget.binding.installmentEdit.text.toString().toInt(),
                            castedTarget.binding.amountPaidEdit.text.toString().toLong(),
                            castedTarget.selectedName,
                            castedTarget.binding.paymentModeSpinner.selectedItem.toString(),
                            chcName = castedTarget.binding.chcSpinner.selectedItem.toString()
                        )
                    )
                    // The review fragment is added over the form in the same container and put on
                    // the back stack. Popping it shows the form again with its inputs still in
                    // place.
                    val bankReviewFragment: Fragment = BankLoanFragment()
                    bankReviewFragment.arguments = data
                    val transaction = castedTarget.requireFragmentManager().beginTransaction()
                    transaction.add(R.id.fl_bank_loan_container_activity, bankReviewFragment)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }

            // Both date fields share this branch. The tapped TextView goes to
            // DateSelectionListener, which is how the picker result is told apart for sanction and
            // repayment dates.
            R.id.et_chc_additional_bank_loan_senctiondate,
            R.id.et_chc_bank_loan_date_of_repayment -> {
                val editText = view as TextView
                (castedTarget.activity as YSRBaseActivity).showDatePicker(
                    DateSelectionListener(
                        castedTarget,
                        editText
                    )
                )
            }

            // Finishes the whole bank loan activity, not just this fragment.
            R.id.ivBackBankLoan -> {
                castedTarget.activity?.finish()
            }

            // Starts the home activity without finishing anything, so the bank loan screens stay
            // in the task beneath it.
            R.id.ivBankLoanFinish -> {
                (castedTarget.activity as YSRBaseActivity).startActivity(
                    YSRPolambadiHomeActivity.createIntent(castedTarget.requireContext())
                )
            }
        }
    }

    /**
     * Handles the review fragment's back, finish and submit buttons by view id; other ids do
     * nothing.
     */
    private fun handleBankLoanReviewClick(view: View) {
        val castedTarget = target as BankLoanFragment
        when (view.id) {
            R.id.ivBackBankLoanReview -> {
                // Pops the transaction the form added, which removes this review fragment and
                // shows the form again.
                castedTarget.activity?.supportFragmentManager?.popBackStack()
            }

            R.id.ivBankLoanFinishReview -> {
                (castedTarget.activity as YSRBaseActivity).startActivity(
                    YSRPolambadiHomeActivity.createIntent(castedTarget.requireContext())
                )
            }

            // Submission is not sent directly. A confirm dialog is shown, and its yes listener,
            // BankFormSubmitter, carries the submission.
            R.id.btn_chc_bank_loan_submit_review -> {
                // Ask for confirmation before submitting
                val positiveButton = castedTarget.getString(R.string.alert_ok)
                // Both lambdas are empty, so confirming does only what BankFormSubmitter itself
                // does, and cancelling runs nothing beyond CallbackRunner.
                val negativeFunc: () -> Unit = {}
                val positiveFunc: () -> Unit = {}
                // An earlier dialog that is still showing is dismissed first, so only one
                // confirmation is on screen; the new one then replaces it in dialogFragment.
                if (castedTarget.dialogFragment?.dialog?.isShowing == true) {
                    castedTarget.dialogFragment?.dismiss()
                }
                val positiveAlert = BankFormSubmitter(castedTarget, ActionInvoker(positiveFunc))
                val negativeClick = CallbackRunner(ActionInvoker(negativeFunc))
                val alertDialog = CustomConfirmDialog()
                val bundle = Bundle()
                // Title, message and negative button are put as null; only the positive button
                // label is given.
                bundle.putString("title", null)
                bundle.putString("message", null)
                bundle.putString("positive_button", positiveButton)
                bundle.putString("negative_button", null)
                alertDialog.arguments = bundle
                // The listeners are static on CustomConfirmDialog, so they must be set before
                // show. They stay set after this dialog closes, until another caller overwrites
                // them.
                CustomConfirmDialog.onYesListener = positiveAlert
                CustomConfirmDialog.onNoListener = negativeClick
                castedTarget.dialogFragment = alertDialog
                // Not cancelable, so back and outside taps do not close it; one of its buttons has
                // to be used.
                alertDialog.isCancelable = false
                // The dialog is shown only while the fragment is attached to an activity;
                // otherwise nothing appears, although dialogFragment and the static listeners are
                // already set.
                castedTarget.activity?.supportFragmentManager?.let {
                    castedTarget.dialogFragment?.show(it, "dismissable_alert")
                }
            }
        }
    }

    /**
     * One listener serves the fortnight form's continue, history, back and finish views, and
     * view.id picks the branch.
     */
    private fun handleFortnightClick(view: View) {
        val castedTarget = target as ChcFortnightProgressFragment
        when (view.id) {

            // The keyboard is hidden first, then every field and spinner gets its error message.
            // After that, the same nine checks are combined into isFormValid.
            R.id.btnFortnightProgressContinue -> {
                castedTarget.view?.let { rootView ->
                    val imm =
                        rootView.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(rootView.windowToken, 0)
                }
                ValidationUtils.showFieldError(
                    castedTarget.`_$_findCachedViewById`(R.id.charge_as_per_aab_error_fortnight) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.et_charge_as_per_aab_fortnight) as TextInputEditText,
                    "Enter hire charges"
                )
                ValidationUtils.showFieldError(
                    castedTarget.`_$_findCachedViewById`(R.id.tv_chc_famer_benefitted_error_text_fortnight) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.et_chc_famer_benefitted_fortnight) as TextInputEditText,
                    "Enter number of farmers benefited"
                )
                ValidationUtils.showFieldError(
                    castedTarget.`_$_findCachedViewById`(R.id.et_chc_number_acres_error_text_fortnight) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.et_chc_number_acres_fortnight) as TextInputEditText,
                    "Enter acres covered by hire"
                )
                ValidationUtils.showFieldError(
                    castedTarget.`_$_findCachedViewById`(R.id.et_chc_amount_collected_error_hiring_text_fortnight) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.et_chc_total_amount_fortnight) as TextInputEditText,
                    "Enter total amount"
                )
                ValidationUtils.showSpinnerError(
                    castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_fortnight) as AppCompatSpinner,
                    "Select CHC"
                )
                ValidationUtils.showSpinnerError(
                    castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_implement_fortnight) as AppCompatSpinner,
                    "Select Implement"
                )
                ValidationUtils.showSpinnerError(
                    castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_year_fortnight) as AppCompatSpinner,
                    "Select Year"
                )
                ValidationUtils.showSpinnerError(
                    castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_month_fortnight) as AppCompatSpinner,
                    "Select Month"
                )
                ValidationUtils.showSpinnerError(
                    castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_slab_fortnight) as AppCompatSpinner,
                    "Select Slab"
                )

                val isFormValid =
                    ValidationUtils.isLayoutValid(castedTarget.`_$_findCachedViewById`(R.id.charge_as_per_aab_error_fortnight) as TextInputLayout)
                            && ValidationUtils.isLayoutValid(castedTarget.`_$_findCachedViewById`(R.id.tv_chc_famer_benefitted_error_text_fortnight) as TextInputLayout)
                            && ValidationUtils.isLayoutValid(castedTarget.`_$_findCachedViewById`(R.id.et_chc_number_acres_error_text_fortnight) as TextInputLayout)
                            && ValidationUtils.isLayoutValid(castedTarget.`_$_findCachedViewById`(R.id.et_chc_amount_collected_error_hiring_text_fortnight) as TextInputLayout)
                            && ValidationUtils.isSpinnerSelected(castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_fortnight) as AppCompatSpinner)
                            && ValidationUtils.isSpinnerSelected(castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_implement_fortnight) as AppCompatSpinner)
                            && ValidationUtils.isSpinnerSelected(castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_year_fortnight) as AppCompatSpinner)
                            && ValidationUtils.isSpinnerSelected(castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_month_fortnight) as AppCompatSpinner)
                            && ValidationUtils.isSpinnerSelected(castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_slab_fortnight) as AppCompatSpinner)
                if (isFormValid) {
                    val data = Bundle()
                    val bundleItem =
                        (castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_slab_fortnight) as AppCompatSpinner)
                            .selectedItemPosition.toString()
                    // Slab position 1 maps to "SLAB_1" and position 2 to "SLAB_2". Any other
                    // position leaves selectedName at its previous value, which is read again when
                    // slab is built.
                    if (bundleItem == "1") {
                        castedTarget.selectedName = "SLAB_1"
                    } else if (bundleItem == "2") {
                        castedTarget.selectedName = "SLAB_2"
                    }
                    // Location ids come from preferences, and a missing key becomes an empty
                    // string rather than null.
                    val chcDistId = Prefs.preference.getString("districtId", null) ?: ""
                    val chcMandalID = Prefs.preference.getString("mandalId", null) ?: ""
                    val chcRbkID = Prefs.preference.getString("rbkId", null) ?: ""
                    // Both lookups subtract one from the spinner position, treating position 0 as
                    // the prompt. For example, implement position 1 reads farmerList element 0.
                    val chcItem = castedTarget.chcResponses?.get(
                        (castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_fortnight) as AppCompatSpinner)
                            .selectedItemPosition - 1
                    )
                    val implementItem = castedTarget.farmerList?.get(
                        (castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_implement_fortnight) as AppCompatSpinner)
                            .selectedItemPosition - 1
                    )
                    // Acres are parsed as a Double, so "2.5" gives 2.5. Hire charges, farmers
                    // benefited and total amount below are parsed with toInt() and expect whole
                    // numbers.
                    val numberOfAcres =
                        (castedTarget.`_$_findCachedViewById`(R.id.et_chc_number_acres_fortnight) as TextInputEditText)
                            .text.toString().toDouble()
                    val hireCharges =
                        (castedTarget.`_$_findCachedViewById`(R.id.et_charge_as_per_aab_fortnight) as TextInputEditText)
                            .text.toString().toInt()
                    val chcId = chcItem?.chcId.toString()
                    val chcName =
                        (castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_fortnight) as AppCompatSpinner)
                            .selectedItem.toString()
                    val farmersBenefited =
                        (castedTarget.`_$_findCachedViewById`(R.id.et_chc_famer_benefitted_fortnight) as TextInputEditText)
                            .text.toString().toInt()
                    val implementId = implementItem?.implementId.toString()
                    val implementName =
                        (castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_implement_fortnight) as AppCompatSpinner)
                            .selectedItem.toString()
                    val totalAmount =
                        (castedTarget.`_$_findCachedViewById`(R.id.et_chc_total_amount_fortnight) as TextInputEditText)
                            .text.toString().toInt()
                    // The year is the selected item's text parsed as an Int, so the year spinner's
                    // items have to be plain digit strings.
                    val year =
                        (castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_year_fortnight) as AppCompatSpinner)
                            .selectedItem.toString().toInt()
                    // The month sent is the spinner position, not its text; with the prompt at
                    // position 0, the first listed month is sent as 1. The toString().toInt()
                    // round trip returns the same number.
                    val month =
                        (castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_month_fortnight) as AppCompatSpinner)
                            .selectedItemPosition.toString().toInt()
                    val slab = castedTarget.selectedName.toString()
                    // The request type is fixed as "FORTNIGHT", the usage unit as "Hour" and the
                    // reason as empty. The remaining values come from the fields parsed just
                    // above.
                    val fortnightData = ChcHiringFortnightRequestData(
                        "FORTNIGHT",
                        numberOfAcres,
                        hireCharges,
                        chcId,
                        chcName,
                        chcDistId,
                        farmersBenefited,
                        implementId,
                        implementName,
                        chcMandalID,
                        chcRbkID,
                        reason = "",
                        totalAmount = totalAmount,
                        usageUnit = "Hour",
                        year = year,
                        month = month,
                        slabType = slab
                    )
                    // The month and slab display texts travel separately under "ymsdata",
                    // alongside the request under "fortnightFormData", in the same Bundle.
                    data.putSerializable(
                        "ymsdata",
                        MonthYearSlab(
                            (castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_month_fortnight) as AppCompatSpinner)
                                .selectedItem.toString(),
                            (castedTarget.`_$_findCachedViewById`(R.id.chc_spinner_slab_fortnight) as AppCompatSpinner)
                                .selectedItem.toString()
                        )
                    )
                    data.putSerializable("fortnightFormData", fortnightData)

                    // The summary is added over the form on the back stack, so back returns to the
                    // filled form.
                    val summaryFragment: Fragment = FortnightSummaryFragment()
                    summaryFragment.arguments = data
                    val transaction = castedTarget.requireFragmentManager().beginTransaction()
                    transaction.add(R.id.fl_fortnight_container, summaryFragment)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }

            // Replaces the container with the history fragment and adds the change to the back
            // stack. It uses commit(), unlike the bank loan history tab, which uses
            // commitAllowingStateLoss().
            R.id.btnHistoryFortnightProgress -> {
                (castedTarget.activity as CHCFortnightProgressActivity).supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fl_fortnight_container,
                        ChcFortnightFragment(),
                        "chcfortnighthistoryfragment"
                    ).addToBackStack(null).commit()
            }

            // Finishes the whole fortnight activity.
            R.id.iv_back_fortnight_progress -> {
                castedTarget.activity?.finish()
            }

            // Starts the home activity without finishing this one.
            R.id.iv_finish_fortnight -> {
                (castedTarget.activity as YSRBaseActivity).startActivity(
                    YSRPolambadiHomeActivity.createIntent(castedTarget.requireContext())
                )
            }
        }
    }

    /**
     * Handles the orders list's hiring button, date fields, back and finish icons by view id;
     * other ids do nothing.
     */
    private fun handleOrdersClick(view: View) {
        val castedTarget = target as ChcOrdersListFragment
        when (view.id) {
            // The hiring button and the back icon below both call openHiringActivity.
            R.id.btnHiring_order -> {
                castedTarget.openHiringActivity()
            }

            // Both date fields share HiringDatePickedListener, which receives the tapped TextView
            // to tell the from and to dates apart.
            R.id.chc_order_list_from_date,
            R.id.chc_order_list_to_date -> {
                val editText = view as TextView
                (castedTarget.activity as YSRBaseActivity).showDatePicker(
                    HiringDatePickedListener(
                        castedTarget, editText
                    )
                )
            }

            R.id.iv_back_orders_list -> {
                castedTarget.openHiringActivity()
            }

            // Starts home and then finishAffinity, which finishes this activity and those beneath
            // it in the same task. Home is left as the remaining screen.
            R.id.iv_finish_orders_list -> {
                (castedTarget.activity as YSRBaseActivity).startActivity(
                    YSRPolambadiHomeActivity.createIntent(
                        castedTarget.requireContext()
                    )
                )
                (castedTarget.activity as YSRBaseActivity).finishAffinity()
            }
        }
    }

    /**
     * Pops the activity's back stack whichever view was tapped; with no attached activity, nothing
     * happens.
     */
    private fun handleBackClick(view: View) {
        val castedTarget = target as ChcOrderDetailsFragment
        castedTarget.activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Starts the home activity for the fortnight history screen without finishing anything.
     */
    private fun handleGoHomeClick(view: View) {
        val castedTarget = target as ChcFortnightFragment
        (castedTarget.activity as YSRBaseActivity).startActivity(
            YSRPolambadiHomeActivity.createIntent(
                castedTarget.requireContext()
            )
        )
    }

    /**
     * Same pattern as the orders list finish icon: it starts home, then finishAffinity clears this
     * activity and those beneath it in the task.
     */
    private fun handleGoHomeAndExitClick(view: View) {
        val castedTarget = target as HiringImplementFragment
        (castedTarget.activity as YSRBaseActivity).startActivity(
            YSRPolambadiHomeActivity.createIntent(
                castedTarget.requireContext()
            )
        )
        (castedTarget.activity as YSRBaseActivity).finishAffinity()
    }

    /**
     * The keyboard is hidden on every click this handler receives, before the view id is checked.
     */
    private fun handleCreateAssetClick(view: View) {
        val castedTarget = target as CreateNewAssetActivity
        KeyboardUtils.hide(castedTarget)
        when (view.id) {
            R.id.btn_CreateAsset -> {
                // Taps within 2000 ms of the last accepted one are ignored. elapsedRealtime is a
                // monotonic clock. Example: lastClickTime 10000 and now 11500 is ignored; now
                // 12100 proceeds and stores 12100. Ignored taps do not reset the timestamp.
                if (SystemClock.elapsedRealtime() - castedTarget.lastClickTime < 2000L) {
                    return // Ignore the click
                }
                castedTarget.lastClickTime = SystemClock.elapsedRealtime()
                //validation
                (castedTarget.`_$_findCachedViewById`(R.id.tv_DeliverDate) as AppCompatTextView).error =
                    if (castedTarget.deliverDate == 0L) castedTarget.getString(R.string.please_select_delivery_date) else null
                (castedTarget.`_$_findCachedViewById`(R.id.tv_InstallDate) as AppCompatTextView).error =
                    if (castedTarget.installDate == 0L) castedTarget.getString(R.string.please_select_installed_date) else null
                // All field and spinner error messages are set before the combined check, so every
                // problem is shown together on one tap.
                ValidationUtils.showFieldError(
                    castedTarget.`_$_findCachedViewById`(R.id.til_Repair) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.ed_Repair) as TextInputEditText,
                    castedTarget.getString(R.string.please_enter_reason)
                )
                ValidationUtils.showFieldError(
                    castedTarget.`_$_findCachedViewById`(R.id.til_OtherCat) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.et_OhterCat) as TextInputEditText,
                    castedTarget.getString(R.string.please_enter_name_of_the_asset)
                )
                ValidationUtils.showFieldError(
                    castedTarget.`_$_findCachedViewById`(R.id.til_Brand) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.et_Brand) as TextInputEditText,
                    castedTarget.getString(R.string.please_enter_valid_brand_name)
                )
                ValidationUtils.showFieldError(
                    castedTarget.`_$_findCachedViewById`(R.id.til_Model) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.et_Model) as TextInputEditText,
                    castedTarget.getString(R.string.please_enter_valid_model_number)
                )
                ValidationUtils.showFieldError(
                    castedTarget.`_$_findCachedViewById`(R.id.til_SerialNumber) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.et_SerialNo) as TextInputEditText,
                    castedTarget.getString(R.string.please_enter_valid_serial_no)
                )
                ValidationUtils.showFieldError(
                    castedTarget.`_$_findCachedViewById`(R.id.til_Quantity) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.et_Quantity) as TextInputEditText,
                    castedTarget.getString(R.string.please_enter_valid_quantity)
                )
                ValidationUtils.showSpinnerError(
                    castedTarget.`_$_findCachedViewById`(R.id.spinner_Cateogry) as AppCompatSpinner,
                    castedTarget.getString(R.string.plese_select_category)
                )
                ValidationUtils.showSpinnerError(
                    castedTarget.`_$_findCachedViewById`(R.id.spinner_Status) as AppCompatSpinner,
                    castedTarget.getString(R.string.please_select_status)
                )
                // Runs after the emptiness check on the same til_Quantity layout, so the
                // quantity-specific message is the last to touch that layout's error.
                ValidationUtils.showQuantityError(
                    castedTarget.`_$_findCachedViewById`(R.id.til_Quantity) as TextInputLayout,
                    castedTarget.`_$_findCachedViewById`(R.id.et_Quantity) as TextInputEditText,
                    castedTarget.getString(R.string.please_enter_valid_quantity_no)
                )

                //Validate all mandatory fields
                if (ValidationUtils.isLayoutValid(castedTarget.`_$_findCachedViewById`(R.id.til_Repair) as TextInputLayout)
                    && ValidationUtils.isLayoutValid(castedTarget.`_$_findCachedViewById`(R.id.til_OtherCat) as TextInputLayout)
                    && ValidationUtils.isLayoutValid(castedTarget.`_$_findCachedViewById`(R.id.til_Brand) as TextInputLayout)
                    && ValidationUtils.isLayoutValid(castedTarget.`_$_findCachedViewById`(R.id.til_Model) as TextInputLayout)
                    && ValidationUtils.isLayoutValid(castedTarget.`_$_findCachedViewById`(R.id.til_SerialNumber) as TextInputLayout)
                    && ValidationUtils.isSpinnerSelected(castedTarget.`_$_findCachedViewById`(R.id.spinner_Status) as AppCompatSpinner)
                    && ValidationUtils.isSpinnerSelected(castedTarget.`_$_findCachedViewById`(R.id.spinner_Cateogry) as AppCompatSpinner)
                    && ValidationUtils.isLayoutValid(castedTarget.`_$_findCachedViewById`(R.id.til_Quantity) as TextInputLayout)
                    && castedTarget.deliverDate != 0L
                    && castedTarget.installDate != 0L
                ) {
                    // The image is checked only after every other field passes. An empty encoding
                    // of the image view shows please_upload_asset_image and stops.
                    if (ImageEncoder.encodeViewToBase64(
                            castedTarget.`_$_findCachedViewById`(R.id.asset_Image) as AppCompatImageView
                        ).isEmpty()
                    ) {
                        castedTarget.showError(castedTarget.getString(R.string.please_upload_asset_image))
                        return
                    }
                    // Offline, a no-internet dialog is shown and no request map is built.
                    if (!NetworkUtils.isNetworkAvailable(castedTarget)) {
                        castedTarget.showNoInternetDialog()
                        return
                    }
                    KeyboardUtils.hideSoftKeyboard(castedTarget)
                    castedTarget.showLoading("")
                    // The request is a flat map of text values. Keys that are missing are left out
                    // rather than sent as empty strings.
                    val request = HashMap<String, String>()
                    // id is included only when an existing asset with a non-null id is loaded,
                    // which separates editing from creating.
                    castedTarget.asset?.id?.let {
                        request["id"] = it
                    }
                    // The repair comment and other-category name are sent only while their input
                    // layouts are visible, so hidden fields stay out of the request.
                    if ((castedTarget.`_$_findCachedViewById`(R.id.til_Repair) as TextInputLayout).visibility == View.VISIBLE) {
                        request["comment"] =
                            (castedTarget.`_$_findCachedViewById`(R.id.ed_Repair) as TextInputEditText).text.toString()
                    }
                    if ((castedTarget.`_$_findCachedViewById`(R.id.til_OtherCat) as TextInputLayout).visibility == View.VISIBLE) {
                        request["otherCat"] =
                            (castedTarget.`_$_findCachedViewById`(R.id.et_OhterCat) as TextInputEditText).text.toString()
                    }
                    // The delivery and install dates are Longs sent as decimal text. Validation
                    // already ruled out 0 for both.
                    request["delivOn"] = castedTarget.deliverDate.toString()
                    request["instOn"] = castedTarget.installDate.toString()
                    // Status and category are sent as SpinnerModel ids and the asset name as the
                    // category label; a null id or label becomes empty text.
                    request["sts"] =
                        ((castedTarget.`_$_findCachedViewById`(R.id.spinner_Status) as AppCompatSpinner)
                            .selectedItem as SpinnerModel).id.orEmpty()
                    request["name"] =
                        ((castedTarget.`_$_findCachedViewById`(R.id.spinner_Cateogry) as AppCompatSpinner)
                            .selectedItem as SpinnerModel).label.orEmpty()
                    request["quantity"] =
                        (castedTarget.`_$_findCachedViewById`(R.id.et_Quantity) as TextInputEditText)
                            .text.toString().trim()
                    request["serial"] =
                        (castedTarget.`_$_findCachedViewById`(R.id.et_SerialNo) as TextInputEditText)
                            .text.toString().trim()
                    request["brand"] =
                        (castedTarget.`_$_findCachedViewById`(R.id.et_Brand) as TextInputEditText)
                            .text.toString().trim()
                    request["model"] =
                        (castedTarget.`_$_findCachedViewById`(R.id.et_Model) as TextInputEditText)
                            .text.toString().trim()
                    request["category"] =
                        ((castedTarget.`_$_findCachedViewById`(R.id.spinner_Cateogry) as AppCompatSpinner)
                            .selectedItem as SpinnerModel).id.orEmpty()
                    // A non-null tag on the image view is read as a Uri and the file is encoded.
                    // Without a tag, the encoding is taken from the view itself. Any tag set on
                    // this view has to be a Uri for the cast.
                    if ((castedTarget.`_$_findCachedViewById`(R.id.asset_Image) as AppCompatImageView).tag != null) {
                        request["pic"] = ImageEncoder.encodeFileToBase64(
                            (castedTarget.`_$_findCachedViewById`(R.id.asset_Image) as AppCompatImageView).tag as Uri
                        )
                    } else {
                        request["pic"] = ImageEncoder.encodeViewToBase64(
                            castedTarget.`_$_findCachedViewById`(R.id.asset_Image) as AppCompatImageView
                        )
                    }
                    // Without a known location, a toast is shown and the request is dropped after
                    // loading has already been shown.
                    val location = castedTarget.location
                    if (location == null) {
                        castedTarget.showToastMessage(castedTarget.getString(R.string.unable_to_fetch_location))
                        return
                    }
                    request["latitude"] = location.latitude.toString()
                    request["longitude"] = location.longitude.toString()
                    castedTarget.getString(R.string.please_check_your_internet_connection)
                    // Network availability is checked a second time just before the call. Any
                    // exception thrown in this block is caught and ignored, and onClick returns
                    // normally.
                    try {
                        if (castedTarget.isNetworkAvailable()) {
                            castedTarget.showLoading("")
                            KeyboardUtils.hideSoftKeyboard(castedTarget)
                            castedTarget.assetViewModel.addNewAssets(request)
                            return
                        }
                        castedTarget.showNoInternetDialog()
                    } catch (_: Exception) {
                    }
                    return
                }
                // Reached only when one of the combined field, spinner or date checks fails.
                castedTarget.showError(castedTarget.getString(R.string.error_msg_all_fields))
            }

            // Both date views share DateSelectedListener, which receives the tapped TextView to
            // tell delivery and install dates apart.
            R.id.tv_DeliverDate,
            R.id.tv_InstallDate -> {
                val editText = view as TextView
                castedTarget.showDatePicker(DateSelectedListener(castedTarget, editText))
            }

            // Opens the image source picker with ImageCropListener and the flags true and false.
            R.id.upload_AssetLayout -> {
                castedTarget.showImageSourcePicker(ImageCropListener(castedTarget), true, false)
            }
        }
    }

    /**
     * One listener serves the location reset icon, the location layout and the submit button,
     * selected by view id.
     */
    private fun handleEnrollClick(view: View) {
        val castedTarget = target as EnrollRbkFragment
        when (view.id) {
            // Clears a captured location. It hides the value layout, empties both coordinate
            // fields, and makes the capture layout clickable again at full opacity.
            R.id.img_latlong -> {
                castedTarget.mBinding.latLongValueLayout.visibility = View.GONE
                castedTarget.mBinding.latLongLayout.isClickable = true
                castedTarget.mBinding.longitudeText.setText("")
                castedTarget.mBinding.latitudeText.setText("")
                castedTarget.mBinding.latLongLayout.alpha = 1f
                castedTarget.mBinding.latLongLabel.alpha = 1f
            }

            // The error is shown only when both fine and coarse location are denied; either one
            // granted is enough to ask for the last location.
            R.id.layout_latlong -> {
                if (ContextCompat.checkSelfPermission(
                        castedTarget.requireContext(),
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) != 0 && ContextCompat.checkSelfPermission(
                        castedTarget.requireContext(),
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ) != 0
                ) {
                    castedTarget.showErrorMessage("Please make location enable")
                } else {
                    // A null locationClient does nothing. The fused last-location task can succeed
                    // with a null location, and in that case updateLocation is not called.
                    castedTarget.locationClient?.lastLocation
                        ?.addOnSuccessListener { location -> location?.let { castedTarget.updateLocation(it) } }
                }
            }

            // Checks the network before the form. validateForm() failing does nothing visible
            // here; offline, dismissNoInternet is called.
            R.id.submit -> {
                if (NetworkUtils.isNetworkAvailable(castedTarget.context)) {
                    if (castedTarget.validateForm()) {
                        val signupModel = GalveVelActivity.signupData
                        val request = HashMap<String, String>()
                        try {
                            request["DISTRICT".lowercase(Locale.ROOT)] =
                                (castedTarget.mBinding.districtSpinner.selectedItem as SpinnerModel).id.orEmpty()
                            request["secrCode"] = castedTarget.mBinding.villageSecrCodeEdittext.text.toString()
                            request["buildType"] =
                                (castedTarget.mBinding.buildingTypeSpinner.selectedItem as SpinnerModel).id.orEmpty()
                            request["sqft"] = castedTarget.mBinding.spaceOccupiedEdittext.text.toString().trim()
                            // userType is compared case-insensitively with two resource strings.
                            // The mao and ada types send their own coordinate and code keys; any
                            // other type is handled as an RBK user.
                            if (castedTarget.userType.equals(
                                    castedTarget.resources.getString(R.string.str_user_mao),
                                    ignoreCase = true
                                )
                            ) {
                                request["MANDAL".lowercase(Locale.ROOT)] =
                                    (castedTarget.mBinding.mandalSpinner.selectedItem as SpinnerModel).id.orEmpty()
                                request["maoLat"] = castedTarget.mBinding.latitudeText.text.toString()
                                request["maoLng"] = castedTarget.mBinding.longitudeText.text.toString()
                                request["mandalCode"] = castedTarget.mBinding.rbkIdEdittext.text.toString()
                            } else if (castedTarget.userType.equals(
                                    castedTarget.resources.getString(R.string.str_user_ada),
                                    ignoreCase = true
                                )
                            ) {
                                request["adaLat"] = castedTarget.mBinding.latitudeText.text.toString()
                                request["adaLng"] = castedTarget.mBinding.longitudeText.text.toString()
                                request["adaCode"] = castedTarget.mBinding.rbkIdEdittext.text.toString()
                                // subDivision is added only when profile and its subDivisionId are
                                // both non-null.
                                castedTarget.profile?.subDivisionId?.run {
                                    request["subDivision"] = this
                                }
                            } else {
                                val locale = Locale.ROOT
                                request["MANDAL".lowercase(locale)] =
                                    (castedTarget.mBinding.mandalSpinner.selectedItem as SpinnerModel).id.orEmpty()
                                val rbkId = (castedTarget.mBinding.rbkSpinner.selectedItem as SpinnerModel).id.orEmpty()
                                request["RBK".lowercase(locale)] = rbkId
                                // The chosen RBK id is also stored in SessionData before
                                // submission, so it is set even if enrollment later fails.
                                SessionData.rbkId = rbkId
                                request["rbkCode"] = castedTarget.mBinding.rbkIdEdittext.text.toString()
                                request["rbkLat"] = castedTarget.mBinding.latitudeText.text.toString()
                                request["rbkLng"] = castedTarget.mBinding.longitudeText.text.toString()
                            }
                            // isMockLatLng is sent only when skipMockCheck is false, as the text
                            // "true" or "false".
                            if (!castedTarget.skipMockCheck) {
                                request["isMockLatLng"] = castedTarget.isMockLocation.toString()
                            }
                        } catch (e: Exception) {
                            Log.e("Info ", " Error " + e.message)
                        }
                        // The request is added to GalveVelActivity's shared signupData, and then
                        // the enroll activity is notified.
                        signupModel.addRequest(request)
                        castedTarget.notifyEnrollActivity()
                    }
                } else {
                    castedTarget.dismissNoInternet()
                }
            }
        }
    }

}

/** The view lookup the kotlinx.android.synthetic plugin generated in each screen as _$_findCachedViewById. */
private fun Fragment.`_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

/**
 * Activity version of the lookup. It returns null when the id is not in the activity's view
 * hierarchy, and the non-null cast at the call site then throws.
 */
private fun android.app.Activity.`_$_findCachedViewById`(id: Int): View? = findViewById(id)

/**
 * View version used for the calendar pager; it searches only that view's own subtree.
 */
private fun View.`_$_findCachedViewById`(id: Int): View? = findViewById(id)
