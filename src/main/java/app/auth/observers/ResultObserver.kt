/*
 * Routes LiveData emissions for many activities and fragments through a single Observer. Each
 * constructor stores its owner and a kind number, and onChanged switches on kind, casts owner back
 * to that screen's type and casts the emitted value to the payload the screen expects. Kinds 0 to
 * 7 and the kinds with their own handler methods unpack a Resource that wraps a Retrofit Response
 * inline. They check the HTTP status, a non-null body and the code field inside the body, then
 * update views, adapters and Prefs. Most other kinds pass a Result to handleResult or
 * handleActivityResult. Those methods switch on the HTTP status and, on success, call a per-screen
 * function with the whole Response. Screens that observe two streams register two instances, told
 * apart by an extra Boolean constructor parameter.
 */
package app.auth.observers

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import activities.home.ActivityRefreshTask
import activities.home.LoadingIndicatorAction
import activities.home.RecyclerScrollRunnable
import activities.home.LoadWeekIdAction
import activities.home.RunningActivitiesFragment
import activities.home.SelectedWeekSaver
import activities.home.ShowLoadingAction
import activities.home.WeekCompletionSaver
import activities.home.WeekIdSaver
import activities.home.WeekSelectionSaver
import activities.home.WeekStatusSaver
import evtero.AddDiseaseBackAction
import lansavel.polambadi.data.Items
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.FarmerListResponse
import lansavel.polambadi.data.response.FieldActivitiesItem
import lansavel.polambadi.data.response.Groups
import lansavel.polambadi.data.response.GroupsResponse
import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.data.response.SeasonResponse
import lansavel.polambadi.data.response.SubActivitesResponse
import lansavel.polambadi.data.response.WeekDetailsResponse
import lansavel.polambadi.data.response.WeekListResponse
import lansavel.polambadi.ui.authentication.CropSelectionActivity
import lansavel.polambadi.ui.authentication.SeasonSelectionActivity
import lansavel.polambadi.ui.authentication.OTPActivity
import lansavel.polambadi.ui.groupcreation.CreateGroupFragment
import lansavel.polambadi.ui.authentication.PolambadiSplashActivity
import lansavel.polambadi.camerax.CameraXActivity
import lansavel.polambadi.ui.genericimage.VelreRexUploadActivity
import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import app.ui.showToast
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi
import lansavel.polambadi.ui.home.farmer.FarmersFragment
import lansavel.polambadi.ui.home.weeks.WeeksFragment
import lansavel.polambadi.ui.obrelix.WeekDatesConfigurationActivity
import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment
import lansavel.polambadi.ui.week1.activity5.AddGapsFragment
import lansavel.polambadi.ui.week14.AddFieldActivity
import lansavel.polambadi.ui.week2.activity1.FragmentAddSoilTestResult
import lansavel.polambadi.ui.week2.activity2.AddNewSubActivityFragment
import lansavel.polambadi.ui.week2.activity2.SubActivitesFragment
import lansavel.polambadi.ui.week2.activity2.Week2Activity2
import lansavel.polambadi.ui.week3.activity1.AddDiseaseFragment
import app.assetdetails.AssetsDetailsFragment
import app.assetdetails.ResponseHandlerLambda
import app.chc.forms.ChcBankLoanHistoryCallback
import app.chc.forms.ChcBankLoanHistoryFragment
import app.chc.forms.ChcFortnightProgressFragment
import app.chc.forms.ChcFortnightFragment
import app.chc.forms.ChcListResponseHandler
import app.chc.forms.FortnightHistoryChcListHandler
import app.chc.forms.ChcLoanImplementFragment
import app.chc.forms.ChcOrdersListFragment
import app.chc.forms.FortnightProgressHandler
import app.chc.forms.FortnightSummaryFragment
import app.chc.forms.ImplementFortnightResponseHandler
import app.chc.forms.SaveResultHandler
import app.clicks.SpinnerAdapter
import app.enrollment.rbk.LocationResponseHandler
import app.enrollment.rbk.RbkEnrollmentFragment
import app.torrovik.ui.GroupSpinnerListener
import app.fieldday.AddFieldBackAction
import app.gaps.NavigateBackAction
import app.result.Result
import app.soil.SoilTestBackAction
import app.subactivity.NavigateBackAction as AddSubActivityBackAction
import app.ui.Prefs
import app.ui.capitalize
import app.ui.currentDate2
import app.ui.fromJson
import app.ui.hide
import app.ui.normalizeDate
import app.ui.orDefault
import app.ui.orEmpty
import app.ui.parseDate
import app.ui.show
import app.ui.listeners.FeedbackTypesCallback
import app.weeks.FromToDateSaver
import app.weeks.CompletedWeeksFragment
import app.weeks.RunningWeeksFragment
import app.weeks.SaveWeekCompletedLambda
import avatar.ProfilePicResponseHandler
import avatar.ProfileResponseHandler
import ui.certificate.CertificateLoadHandler
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.certificate.CertificateActivity
import com.ns.rbkassetmanagement.ui.feedback.FeedbackActivity
import com.ns.rbkassetmanagement.ui.profile.AvatarActivity
import com.ns.rbkassetmanagement.ui.profile.ProfileActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import completed_activities.ActivityListCallback
import completed_activities.CompletedActivityFragment
import more.logout.LogoutResponseHandler
import network.Resource
import retrofit2.Response
import activity.list.ActivityListFragment
import activity.list.ActivityListResponseHandler
import app.assets.AssetListingHandler
import app.chc.forms.BankLoanFragment
import app.chc.forms.BankLoanResponseHandler
import app.chc.forms.OrdersChcListHandler
import app.chc.forms.ChcOrderDetailsFragment
import app.chc.forms.SaveResponseHandler
import app.checklist.LoadQuestionsCallback
import app.createasset.AddAssetResponseHandler
import com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity
import com.ns.rbkassetmanagement.ui.notification.NotificationActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment
import notification.NotificationsResponseHandler

/**
 * Implements Observer<Any?> so that one class can be registered on LiveData of any payload type.
 * Type safety rests entirely on registering each instance on the LiveData that matches its owner's
 * kind. A mismatched payload fails only at a cast, or later at a field access, inside onChanged.
 */
class ResultObserver : Observer<Any?> {
    // Selects which owner type the observed value belongs to
    val kind: Int
    /**
     * Stored as Any and cast back to the concrete screen type in each branch. The cast always
     * matches, because only the constructor that took that type sets the matching kind. The
     * observer holds a strong reference to this activity or fragment for as long as it lives.
     */
    val owner: Any

    /**
     * Kind values are not assigned in declaration order, and 45 to 49 are not used by any
     * constructor. The when in onChanged is the only place that maps a number to its branch, so a
     * new owner needs a fresh number both here and there.
     */
    constructor(owner: CropSelectionActivity) {
        kind = 0
        this.owner = owner
    }

    constructor(owner: SeasonSelectionActivity) {
        kind = 1
        this.owner = owner
    }

    constructor(owner: ActivitiesFragmentPolambadi) {
        kind = 2
        this.owner = owner
    }

    constructor(owner: FarmersFragment) {
        kind = 4
        this.owner = owner
    }

    constructor(owner: WeeksFragment) {
        kind = 7
        this.owner = owner
    }

    constructor(owner: WeekDatesConfigurationActivity) {
        kind = 8
        this.owner = owner
    }

    constructor(owner: TorroVikFragment) {
        kind = 9
        this.owner = owner
    }

    constructor(owner: AddGapsFragment) {
        kind = 10
        this.owner = owner
    }

    constructor(owner: AddFieldActivity) {
        kind = 11
        this.owner = owner
    }

    constructor(owner: FragmentAddSoilTestResult) {
        kind = 12
        this.owner = owner
    }

    constructor(owner: AddNewSubActivityFragment) {
        kind = 13
        this.owner = owner
    }

    constructor(owner: SubActivitesFragment) {
        kind = 14
        this.owner = owner
    }

    constructor(owner: AddDiseaseFragment) {
        kind = 15
        this.owner = owner
    }

    /**
     * ChcFortnightProgressFragment also has an overload taking rbkWiseList, which gives kind 39.
     * The fragment therefore needs two separate observer instances to follow both of its streams.
     */
    constructor(owner: ChcFortnightProgressFragment) {
        kind = 20
        this.owner = owner
    }

    constructor(owner: ChcBankLoanHistoryFragment) {
        kind = 18
        this.owner = owner
    }

    constructor(owner: ChcLoanImplementFragment) {
        kind = 19
        this.owner = owner
    }

    constructor(owner: ChcOrdersListFragment) {
        kind = 23
        this.owner = owner
    }

    constructor(owner: FortnightSummaryFragment) {
        kind = 21
        this.owner = owner
    }

    constructor(owner: ChcFortnightFragment) {
        kind = 22
        this.owner = owner
    }

    /**
     * Kinds 17, 25, 26 and 27 are activities that go through handleActivityResult after dismissing
     * their own progress in the private handlers below.
     */
    constructor(owner: CertificateActivity) {
        kind = 17
        this.owner = owner
    }

    constructor(owner: FeedbackActivity) {
        kind = 25
        this.owner = owner
    }

    constructor(owner: AvatarActivity) {
        kind = 26
        this.owner = owner
    }

    constructor(owner: ProfileActivity) {
        kind = 27
        this.owner = owner
    }

    /**
     * Kind 29 has no named branch in onChanged and reaches handleMoreResult through the else
     * branch. Any other unlisted kind would also land there and fail the cast to MoreFragment.
     */
    constructor(owner: MoreFragment) {
        kind = 29
        this.owner = owner
    }

    constructor(owner: RbkEnrollmentFragment) {
        kind = 24
        this.owner = owner
    }

    constructor(owner: AssetsDetailsFragment) {
        kind = 16
        this.owner = owner
    }

    constructor(owner: RunningActivitiesFragment) {
        kind = 3
        this.owner = owner
    }

    constructor(owner: CompletedActivityFragment) {
        kind = 28
        this.owner = owner
    }

    // RBK list and form screens (kinds 30-37): each passes a usable response to its own handler.
    constructor(owner: ActivityListFragment) {
        kind = 30
        this.owner = owner
    }

    constructor(owner: AssetsFragment) {
        kind = 31
        this.owner = owner
    }

    constructor(owner: CreateNewAssetActivity) {
        kind = 32
        this.owner = owner
    }

    constructor(owner: RbkCheckListActivity) {
        kind = 33
        this.owner = owner
    }

    constructor(owner: NotificationActivity) {
        kind = 34
        this.owner = owner
    }

    constructor(owner: ChcOrderDetailsFragment) {
        kind = 35
        this.owner = owner
    }

    constructor(owner: BankLoanFragment) {
        kind = 36
        this.owner = owner
    }

    /** The feedback submission (the other constructor observes the feedback types). */
    constructor(owner: FeedbackActivity, submit: Boolean) {
        kind = 38
        this.owner = owner
    }

    /** The RBK-wise CHC list of the fortnight form (the other constructor observes its implements). */
    constructor(owner: ChcFortnightProgressFragment, rbkWiseList: Boolean) {
        kind = 39
        this.owner = owner
    }

    /** The implements of the hiring form. */
    constructor(owner: app.chc.forms.HiringImplementFragment) {
        kind = 40
        this.owner = owner
    }

    /** The hiring history of the fortnight screen. */
    constructor(owner: app.chc.forms.ChcFortnightFragment, hiringProgress: Boolean) {
        kind = 41
        this.owner = owner
    }

    /** The loans of the bank-loan history (the other constructor observes its CHC list). */
    constructor(owner: ChcBankLoanHistoryFragment, loans: Boolean) {
        kind = 42
        this.owner = owner
    }

    /** The RBK-wise CHC list of the bank-loan form (the other constructor observes its loans). */
    constructor(owner: ChcLoanImplementFragment, rbkWiseList: Boolean) {
        kind = 43
        this.owner = owner
    }

    /** The masters (banks, building types, designations) of the RBK enrolment step. */
    constructor(owner: RbkEnrollmentFragment, masters: Boolean) {
        kind = 44
        this.owner = owner
    }

    /** The RBK-wise CHC list of the orders screen (the other constructor observes its history). */
    constructor(owner: ChcOrdersListFragment, rbkWiseList: Boolean) {
        kind = 37
        this.owner = owner
    }

    /**
     * Kind 50 receives a plain String rather than a Resource or Result.
     */
    constructor(owner: OTPActivity) {
        kind = 50
        this.owner = owner
    }

    constructor(owner: PolambadiSplashActivity) {
        kind = 51
        this.owner = owner
    }

    /**
     * Kind 52 receives a Bitmap from the camera screen's LiveData.
     */
    constructor(owner: CameraXActivity) {
        kind = 52
        this.owner = owner
    }

    constructor(owner: VelreRexUploadActivity) {
        kind = 53
        this.owner = owner
    }

    constructor(owner: CreateGroupFragment) {
        kind = 54
        this.owner = owner
    }

    /** The submit of all sub-activities (pb/sub-activity/submit). */
    constructor(owner: SubActivitesFragment, submit: Boolean) {
        kind = 55
        this.owner = owner
    }

    constructor(owner: CompletedWeeksFragment) {
        kind = 5
        this.owner = owner
    }

    constructor(owner: RunningWeeksFragment) {
        kind = 6
        this.owner = owner
    }

    /**
     * Kinds 0 to 7 are handled inline and 8 to 28 by the private handlers. The only code no branch
     * names is 29, from the MoreFragment constructor, and it falls to handleMoreResult. The casts
     * of t to Resource or Result do not check their type arguments, so a wrong payload type only
     * fails later, when a field is used.
     */
    override fun onChanged(t: Any?) {
        // No two constructors share a kind, so each branch sees exactly one owner type. Branches 8
        // to 28 and 53 delegate to private handlers. Branches 30 to 44 build a response handler
        // per emission and pass it to the shared Result methods.
        when (kind) {
            0 -> {
                val activity = owner as CropSelectionActivity
                // A null emission fails at data!! with a NullPointerException. False does nothing.
                // True shows progress and then calls getCrops on the screen's view model.
                val data = t as Boolean?
                if (data!!) {
                    activity.showProgress()
                    activity.mCropViewModel.getCrops()
                }
            }
            1 -> {
                val activity = owner as SeasonSelectionActivity
                // Only Resource.Success and Resource.Error are handled. A null value, or any other
                // Resource state, leaves the screen unchanged.
                val response = t as Resource<Response<SeasonResponse>>?
                if (response is Resource.Success<Response<SeasonResponse>>) {
                    if (response.data.isSuccessful) {
                        val body = response.data.body()
                        if (null != body) {
                            // body.code is the code field inside the JSON body, not the HTTP
                            // status. Code 412 and every other non-success code both show
                            // body.message and hide progress, so those two branches act the same.
                            // An unsuccessful HTTP status, or a null body, does nothing at all in
                            // this branch.
                            when (body.code) {
                                412 -> {
                                    activity.showMessage(body.message)
                                    activity.hideProgress()
                                }
                                ResponseCodes.API_SUCCESS -> {
                                    activity.hideProgress()
                                    val data = body.seasonList
                                    if (null != data) {
                                        activity.seasonList = data
                                        for (seasonInfo in data) {
                                            val fromDate = seasonInfo.getFromDate()
                                            val toDate = seasonInfo.getToDate()
                                            // A season is marked week-locked when today lies
                                            // strictly between its parsed from and to dates, or
                                            // equals either bound after normalizeDate. For
                                            // example, with from on day 1 and to on day 30, today
                                            // on day 15 makes after and before both true, so the
                                            // season locks. Today on day 31 matches neither test,
                                            // and the flag stays as the server sent it. The flag
                                            // is only ever set to true here.
                                            if ((currentDate2().after(parseDate(fromDate)) && currentDate2().before(
                                                    parseDate(toDate)
                                                )) ||
                                                currentDate2().equals(parseDate(normalizeDate(fromDate))) ||
                                                currentDate2().equals(parseDate(normalizeDate(toDate)))
                                            ) {
                                                seasonInfo.setWeekLocked(true)
                                            }
                                        }
                                        // The adapter is refreshed only when seasonList is
                                        // non-null. With a null list, progress was already hidden
                                        // at the start of the success branch, and the old list
                                        // stays on screen.
                                        activity.mSeasonAdapter.seasons = data
                                        activity.mSeasonAdapter.notifyDataSetChanged()
                                        activity.hideProgress()
                                    }
                                }
                                else -> {
                                    activity.showMessage(body.message)
                                    activity.hideProgress()
                                }
                            }
                        }
                    }
                } else if (response is Resource.Error) {
                    activity.hideProgress()
                    // Progress is hidden first. When the exception's cause is
                    // ExceptionInInitializerError, getSeason is called again and no message is
                    // shown. Any other exception goes to showError.
                    if (response.exception.cause is ExceptionInInitializerError) {
                        activity.mSeasonViewModel.getSeason()
                    } else {
                        activity.showError(response.exception)
                    }
                }
            }
            2 -> {
                val activity = owner as ActivitiesFragmentPolambadi
                val response = t as Resource<Response<WeekListResponse>>?
                if (response is Resource.Success<Response<WeekListResponse>>) {
                    val responseBody = response.data
                    if (responseBody.isSuccessful) {
                        val weekList = responseBody.body()
                        if (weekList != null) {
                            when (weekList.code) {
                                ResponseCodes.API_SUCCESS -> {
                                    val data = weekList.data
                                    if (data != null) {
                                        val weeklist = data.rbkWeekList
                                        if (weeklist != null) {
                                            // The adapter receives the full list before any
                                            // selection is worked out. The notifyItemChanged calls
                                            // below then redraw rows that already hold these
                                            // items.
                                            activity.weeksAdapter.weekItems = weeklist
                                            activity.weeksAdapter.notifyDataSetChanged()
                                            // A weekId of 0 is the getInt default, so this path
                                            // runs when no week has been stored yet. The item at
                                            // index 3, the fourth week, is handed to
                                            // WeekCompletionSaver. Every week that has both dates
                                            // and a status of exactly RUNNING updates
                                            // pendingPosition, selectedIndex and the saved
                                            // selection, so the last such week wins. For example,
                                            // RUNNING weeks at indices 2 and 4 leave selectedIndex
                                            // at 4. Such a week must carry an id, or item.id!!
                                            // throws.
                                            if (Prefs.preference.getInt("weekId", 0) == 0) {
                                                var index = 0
                                                for (item in weeklist) {
                                                    if (index == 3) {
                                                        WeekCompletionSaver(item).invoke(Prefs.preference.edit()).apply()
                                                    }
                                                    if (item?.fromDate != null && item.toDate != null &&
                                                        item.status.equals("RUNNING")
                                                    ) {
                                                        activity.pendingPosition = item.id!!
                                                        activity.selectedIndex = index
                                                        WeekSelectionSaver(activity, item).invoke(Prefs.preference.edit())
                                                            .apply()
                                                    }
                                                    index++
                                                }

                                                // selectedIndex keeps its earlier value when no week
                                                // matched. An index outside the list finds no
                                                // week here. The week is only
                                                // marked clicked when its id equals the stored
                                                // weekId.
                                                val activatedWeek = weeklist.getOrNull(activity.selectedIndex)
                                                if (activatedWeek != null &&
                                                    activatedWeek.id == Prefs.preference.getInt("weekId", 0)
                                                ) {
                                                    weeklist[activity.selectedIndex]?.setClickedWeek(true)
                                                    activity.weeksAdapter.notifyItemChanged(activity.selectedIndex)
                                                }

                                            } else {
                                                // When a weekId is already stored, the row whose id
                                                // matches becomes selectedIndex and is marked
                                                // clicked. If no row matches, selectedIndex keeps
                                                // its earlier value and no row is marked. Here the
                                                // index 3 save goes through WeekStatusSaver, which
                                                // takes the list and the index rather than the item.
                                                for (i in 0 until weeklist.size) {
                                                    if (i == 3) {
                                                        WeekStatusSaver(weeklist, i).invoke(Prefs.preference.edit())
                                                            .apply()
                                                    }
                                                    if (weeklist[i]?.id == Prefs.preference.getInt("weekId", 0)) {
                                                        activity.selectedIndex = i
                                                        weeklist[activity.selectedIndex]?.setClickedWeek(true)
                                                        activity.weeksAdapter.notifyItemChanged(activity.selectedIndex)
                                                    }
                                                }
                                            }

                                            // The header is hidden only when the first week in the
                                            // list is the stored week. For an empty list,
                                            // firstOrNull gives null, which never equals the Int
                                            // weekId, so the header is shown.
                                            if (weeklist.firstOrNull()?.id == Prefs.preference.getInt("weekId", 0)) {
                                                activity.binding.headerLayout.hide()
                                            } else {
                                                activity.binding.headerLayout.show()
                                            }
                                            // SelectedWeekSaver and LoadWeekIdAction run on every
                                            // successful load, after the selection and clicked
                                            // flags are settled. Each edit is applied before the
                                            // next saver reads Prefs.
                                            SelectedWeekSaver(weeklist, activity).invoke(Prefs.preference.edit())
                                                .apply()
                                            activity.showMessage(action = LoadWeekIdAction(activity))

                                            // The RecyclerScrollRunnable is posted one second
                                            // later on the main looper. This gives the adapter
                                            // time to lay out the rows notified above before
                                            // scrolling.
                                            Handler(Looper.getMainLooper()).postDelayed(
                                                RecyclerScrollRunnable(activity),
                                                1000L
                                            )

                                            // hasCurrentWeek uses an exact, case-sensitive RUNNING
                                            // match. With a running week, WeekIdSaver runs only if
                                            // weekId is still 0 after the saves above. With no
                                            // running week, the week_dates_mandatory alert is
                                            // shown, and its positive button runs
                                            // LoadingIndicatorAction.
                                            activity.hasCurrentWeek =
                                                weeklist.any { it?.status == "RUNNING" }
                                            if (activity.hasCurrentWeek) {
                                                if (Prefs.preference.getInt("weekId", 0) == 0) {
                                                    WeekIdSaver(activity).invoke(Prefs.preference.edit()).apply()
                                                }
                                            } else {
                                                activity.showAlert(
                                                    activity.getString(R.string.week_dates_mandatory),
                                                    positiveFunc = LoadingIndicatorAction(activity)
                                                )
                                            }

                                            // textBuilder is cleared before each rebuild, so notes
                                            // do not pile up across emissions. A week adds one
                                            // week_extension_note, formatted with its name and
                                            // extensionDate, when extensionDate is non-empty and
                                            // its status is not exactly COMPLETED. For example, a
                                            // RUNNING week with an extension and a COMPLETED week
                                            // with an extension produce one note between them.
                                            activity.textBuilder.setLength(0)
                                            for (i in weeklist.indices) {
                                                val week = weeklist[i]
                                                if (!week?.extensionDate.isNullOrEmpty()) {
                                                    if (!week?.status.equals("COMPLETED")) {
                                                        activity.textBuilder.append(
                                                            activity.getString(
                                                                R.string.week_extension_note,
                                                                week?.weekName,
                                                                week?.extensionDate
                                                            )
                                                        )
                                                    }
                                                }

                                            }
                                            // The note label and its text are shown or hidden
                                            // together, depending only on whether any extension
                                            // note was built.
                                            if (activity.textBuilder.toString().isNotEmpty()) {
                                                activity.binding.noteDesc.show()
                                                activity.binding.note.show()
                                                activity.binding.noteDesc.setText(activity.textBuilder.toString())
                                            } else {
                                                activity.binding.noteDesc.hide()
                                                activity.binding.note.hide()
                                            }


                                        }
                                    }
                                    // The alert is shown whenever data lacks isGroupsCreated set
                                    // to true, including when data or rbkWeekList is null.
                                    // selectedIndex + 1 > 4 means index 4 or later. With index 5
                                    // and extension notes, groups_creation_alert is chosen. Index
                                    // 5 with no notes chooses prev_weeks_alert. Index 2 chooses
                                    // groups_creation_alert either way. When rbkWeekList was null,
                                    // textBuilder still holds its content from an earlier
                                    // emission.
                                    if (weekList.data?.isGroupsCreated != true) activity.showAlert(
                                        if (activity.selectedIndex + 1 > 4 && activity.textBuilder.isNotEmpty())
                                            activity.getString(R.string.groups_creation_alert) else if (
                                            activity.selectedIndex + 1 > 4
                                        ) activity.getString(R.string.prev_weeks_alert) else activity.getString(
                                            R.string.groups_creation_alert
                                        ),
                                        positiveFunc = ShowLoadingAction(activity)
                                    )
                                }
                                else -> activity.hideProgress()
                            }
                        }
                    } else {
                        // A non-2xx HTTP response only hides progress. A transport error goes to
                        // showException alone, and progress is not hidden on that path.
                        activity.hideProgress()
                    }
                } else if (response is Resource.Error) {
                    activity.showException(response.exception)
                }
            }
            3 -> {
                val fragment = owner as RunningActivitiesFragment
                val response = t as Resource<Response<WeekDetailsResponse>>?
                if (response is Resource.Success<Response<WeekDetailsResponse>>) {
                    val responseBody = response.data
                    if (responseBody.isSuccessful) {
                        val runningActivities = responseBody.body()
                        if (runningActivities != null) {
                            when (runningActivities.code) {
                                ResponseCodes.API_SUCCESS -> {
                                    val data = runningActivities.data
                                    if (data != null) {
                                        val weekDetails = data.fieldActivities
                                        if (weekDetails != null) {
                                            if (weekDetails.size > 0) {
                                                // The fragment's title picks the mode, compared with
                                                // the exact text "Running Activites" ignoring case.
                                                // Running mode keeps items whose status is not
                                                // COMPLETED. Any other title keeps only COMPLETED
                                                // items. For example, statuses COMPLETED, RUNNING
                                                // and PENDING give RUNNING and PENDING in running
                                                // mode, and COMPLETED alone otherwise.
                                                if (fragment.title.equals("Running Activites", true)) {
                                                    val filtered = ArrayList<FieldActivitiesItem>()
                                                    for (item in weekDetails) {
                                                        if (!item.status.equals("COMPLETED", true)) {
                                                            filtered.add(item)
                                                        }
                                                    }
                                                    // In running mode only the first remaining item is
                                                    // made clickable. With RUNNING and PENDING kept,
                                                    // RUNNING is clickable and PENDING is not.
                                                    if (filtered.isNotEmpty()) {
                                                        filtered.first().isClickable = true
                                                    }
                                                    if (filtered.size > 0) {
                                                        fragment.mBinding.productionGapsList.show()
                                                        fragment.mBinding.errMsg.hide()
                                                        fragment.mRunningActivityAdapter.items = filtered
                                                        fragment.mRunningActivityAdapter.notifyDataSetChanged()
                                                    } else {
                                                        fragment.mBinding.productionGapsList.hide()
                                                        fragment.mBinding.errMsg.show()
                                                    }
                                                } else {
                                                    val filtered = ArrayList<FieldActivitiesItem>()
                                                    for (item in weekDetails) {
                                                        if (item.status.equals("COMPLETED", true)) {
                                                            filtered.add(item)
                                                        }
                                                    }
                                                    // In completed mode every kept item is clickable.
                                                    // The adapter receives the list through updateItems
                                                    // and then again through items, followed by a full
                                                    // notifyDataSetChanged.
                                                    if (filtered.size > 0) {
                                                        for (item in filtered) {
                                                            item.isClickable = true
                                                        }
                                                        fragment.mBinding.productionGapsList.show()
                                                        fragment.mBinding.errMsg.hide()
                                                        fragment.mRunningActivityAdapter.updateItems(filtered)
                                                    } else {
                                                        fragment.mBinding.productionGapsList.hide()
                                                        fragment.mBinding.errMsg.show()
                                                    }
                                                    fragment.mRunningActivityAdapter.items = filtered
                                                    fragment.mRunningActivityAdapter.notifyDataSetChanged()
                                                }
                                            } else {
                                                // An empty fieldActivities list clears the adapter
                                                // and shows errMsg, so rows from an earlier emission
                                                // do not stay visible.
                                                fragment.mBinding.productionGapsList.hide()
                                                fragment.mBinding.errMsg.show()
                                                fragment.mRunningActivityAdapter.items = ArrayList()
                                                fragment.mRunningActivityAdapter.notifyDataSetChanged()
                                            }

                                            // ActivityRefreshTask is posted 500 ms later whenever
                                            // fieldActivities is non-null, whatever its size. A
                                            // null list, a non-success body code, an unsuccessful
                                            // HTTP status or a null body leave the views untouched
                                            // and schedule nothing.
                                            Handler(Looper.getMainLooper()).postDelayed(
                                                ActivityRefreshTask(fragment),
                                                500L
                                            )

                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (response is Resource.Error) {
                    fragment.showException(response.exception)
                }
            }
            4 -> {
                val fragment = owner as FarmersFragment
                val response = t as Resource<Response<FarmerListResponse>>?
                fragment.hideProgress()
                if (response is Resource.Success<Response<FarmerListResponse>>) {
                    val responseBody = response.data
                    if (responseBody.isSuccessful) {
                        val farmers = responseBody.body()
                        if (farmers != null) {
                            when (farmers.code) {
                                ResponseCodes.API_SUCCESS -> {
                                    // The previous list is cleared in place, then replaced by the
                                    // new farmerList reference. A null farmerList leaves
                                    // fragment.farmers null and the adapter keeps its old data.
                                    fragment.farmers?.clear()
                                    val data = responseBody.body()?.farmerList
                                    fragment.farmers = data

                                    val farmerAdapter = fragment.farmersAdapter
                                    if (data != null) {
                                        farmerAdapter.farmers = data
                                        farmerAdapter.notifyDataSetChanged()
                                    }

                                    // The RecyclerView's view cache is sized to the farmer count,
                                    // so every row is kept once it has been created. A null list
                                    // skips this call.
                                    fragment.farmers?.size?.let {
                                        fragment.binding.farmersRv.setItemViewCacheSize(
                                            it
                                        )
                                    }
                                    // An empty list shows tvNoFarmerList. A null list compares
                                    // null with 0, which is false, so the empty message is hidden.
                                    if (fragment.farmers?.size == 0) {
                                        fragment.binding.tvNoFarmerList.show()
                                    } else {
                                        fragment.binding.tvNoFarmerList.hide()
                                    }
                                }
                            }
                        }
                    }
                } else if (response is Resource.Error) {
                    fragment.showException(response.exception)
                }
            }
            5 -> {
                val fragment = owner as CompletedWeeksFragment
                val response = t as Resource<Response<WeekListResponse>>?
                if (response is Resource.Success<Response<WeekListResponse>>) {
                    val responseBody = response.data
                    if (responseBody.isSuccessful) {
                        val weekList = responseBody.body()
                        if (weekList != null) {
                            when (weekList.code) {
                                ResponseCodes.API_SUCCESS -> {
                                    val weeks = weekList.data?.rbkWeekList
                                    // A missing rbkWeekList gives an empty list. Only weeks
                                    // whose status is COMPLETED,
                                    // ignoring case, are kept.
                                    val filteredList = (weeks?.filter { item ->
                                        item?.status.equals("COMPLETED", true)
                                    } ?: ArrayList<RbkWeekListItem?>()) as ArrayList<RbkWeekListItem?>
                                    fragment.weeks = filteredList
                                    // Every kept week is locked and given the kharif_season_icon
                                    // drawable before it reaches the adapter.
                                    for (weekInfo in filteredList) {
                                        weekInfo?.setWeekLocked(true)
                                        weekInfo?.isWeekLocked
                                        weekInfo?.setDrawable(R.drawable.kharif_season_icon)
                                    }
                                    // Only the last completed week is checked. If its weekName
                                    // equals currentWeekName, ignoring case, FromToDateSaver
                                    // stores data from the whole filtered list. For example,
                                    // completed weeks named Week 1 and Week 2, with
                                    // currentWeekName week 2, trigger the save.
                                    if (filteredList.isNotEmpty()) {
                                        val lastCompletedWeek = filteredList.last()
                                        if (lastCompletedWeek?.weekName.equals(fragment.currentWeekName, true)) {
                                            FromToDateSaver(filteredList).invoke(Prefs.preference.edit()).apply()
                                        }
                                    }
                                    // The false flag passed to setItems is the adapter's own
                                    // option. The title and errMsg visibility follows the count
                                    // just stored in fragment.weeks.
                                    fragment.mWeeksAdapter.setItems(filteredList, false)
                                    if ((fragment.weeks?.size ?: 0) > 0) {
                                        fragment.mBinding.title.show()
                                        fragment.mBinding.errMsg.hide()
                                    } else {
                                        fragment.mBinding.errMsg.show()
                                        fragment.mBinding.title.hide()
                                    }
                                }
                                else -> {
                                    // A non-success body code shows the server's message as an
                                    // alert and hides progress. Any week list already on screen
                                    // stays as it was.
                                    fragment.showAlert(weekList.message)
                                    fragment.hideProgress()
                                }
                            }
                        }
                    } else {
                        fragment.hideProgress()
                    }
                } else if (response is Resource.Error) {
                    fragment.showException(response.exception)
                    fragment.hideProgress()
                }
            }
            6 -> {
                val fragment = owner as RunningWeeksFragment
                val response = t as Resource<Response<BaseResponse>>?
                if (response is Resource.Success<Response<BaseResponse>>) {
                    val responseBody = response.data
                    if (responseBody.isSuccessful) {
                        val apiResponse = responseBody.body()
                        if (null != apiResponse) {
                            when (apiResponse.code) {
                                ResponseCodes.API_SUCCESS -> {
                                    // Only the code and message of the BaseResponse are read. The
                                    // work is done on fragment.weeks, which the fragment already
                                    // holds.
                                    val weeks = fragment.weeks
                                    if (weeks != null) {
                                        for (i in 0 until weeks.size) {
                                            val week = weeks[i]
                                            if (week != null) {
                                                // && binds tighter than ||, so a week locks when
                                                // today is strictly inside its dates or equals
                                                // either raw parsed date. For example, from day 1 to
                                                // day 7 with today on day 7 locks through the toDate
                                                // equality. Unlike the season check, no
                                                // normalizeDate is applied here.
                                                week.setWeekLocked(
                                                    currentDate2().after(parseDate(weeks[i]?.fromDate)) &&
                                                        currentDate2().before(parseDate(weeks[i]?.toDate)) ||
                                                        currentDate2().equals(parseDate(weeks[i]?.fromDate)) ||
                                                        currentDate2().equals(parseDate(weeks[i]?.toDate))
                                                )
                                            }
                                            // Weeks are walked in order. Each week that has a
                                            // fromDate gets from-editing disabled. The first week
                                            // with an empty fromDate gets it enabled, and the loop
                                            // stops there. For example, dates set at 0 and 1 and
                                            // empty at 2 leave 0 and 1 disabled, 2 enabled, and 3
                                            // onward neither relocked nor touched. hasRunningWeek
                                            // is recomputed on each pass with the same result.
                                            fragment.hasRunningWeek = weeks.any { it?.status == "RUNNING" }
                                            if (weeks[i]?.fromDate.isNullOrEmpty()) {
                                                weeks[i]?.setFromEnabled(true)
                                                break
                                            }
                                            weeks[i]?.setFromEnabled(false)
                                        }
                                        // After the weeks are updated, the list is requested again
                                        // for the stored seasonId. The id is sent as a string,
                                        // which is "0" when none is stored.
                                        fragment.setWeeks(fragment.weeks)
                                        fragment.mViewModel.getWeeksList(
                                            Prefs.preference.getInt("seasonId", 0).toString()
                                        )
                                    }
                                    fragment.hideProgress()
                                } else -> {
                                // Every failure path first calls resetSelectedWeekDates, so the
                                // dates picked on screen do not stay after a rejected save.
                                fragment.resetSelectedWeekDates()
                                fragment.showAlert(apiResponse.message)
                                fragment.hideProgress()
                            }
                            }
                        }
                    } else {
                        fragment.resetSelectedWeekDates()
                        fragment.hideProgress()
                    }
                } else if (response is Resource.Error) {
                    fragment.resetSelectedWeekDates()
                    fragment.showException(response.exception)
                    fragment.hideProgress()
                }
            }
            7 -> {
                val fragment = owner as WeeksFragment
                val response = t as Resource<Response<WeekListResponse>>?
                if (response is Resource.Success<Response<WeekListResponse>>) {
                    val responseBody = response.data
                    if (responseBody.isSuccessful) {
                        val weekList = responseBody.body()
                        if (weekList != null) {
                            when (weekList.code) {
                                ResponseCodes.API_SUCCESS -> {
                                    val data = weekList.data
                                    if (data != null) {
                                        val weeklist = data.rbkWeekList
                                        if (weeklist != null) {
                                            // Only the item at index 3 is saved, through
                                            // SaveWeekCompletedLambda. updateWeekThreeButton runs
                                            // after the loop, so the preference edit is already
                                            // applied in memory when it runs. A list shorter than
                                            // four items saves nothing.
                                            weeklist.forEachIndexed { i, item ->
                                                if (i == 3) {
                                                    SaveWeekCompletedLambda(item).invoke(Prefs.preference.edit())
                                                        .apply()
                                                }
                                            }
                                            fragment.updateWeekThreeButton()
                                        }
                                    }
                                }
                                else -> fragment.hideProgress()
                            }
                        }
                    } else {
                        fragment.hideProgress()
                    }
                } else if (response is Resource.Error) {
                    // A transport error goes to showException and progress is not hidden here.
                    fragment.showException(response.exception)
                }
            }
            // Each kind from 8 to 28 goes to one private handler. The owner cast at the top of
            // each handler, not its name, shows which screen it serves.
            8 -> handleWeekDatesResult(t)
            9 -> handleTorroVikResult(t)
            10 -> handleAddGapsResult(t)
            11 -> handleAddFieldResult(t)
            12 -> handleSoilTestResult(t)
            13 -> handleAddSubActivityResult(t)
            14 -> handleSubActivitiesResult(t)
            15 -> handleAddDiseaseResult(t)
            16 -> handleSurveyResult(t)
            17 -> handleCertificateResult(t)
            18 -> handleSyncResult(t)
            19 -> handleMapResult(t)
            20 -> handleProfileImageResult(t)
            21 -> handleSettingsResult(t)
            22 -> handleRecordResult(t)
            23 -> handleLoadingResult(t)
            24 -> handleReportResult(t)
            25 -> handleFeedbackResult(t)
            26 -> handleAvatarResult(t)
            27 -> handleProfileResult(t)
            28 -> handleGalleryResult(t)
            // Kinds 30, 31 and 44 use handleResult, and the rest of this group use
            // handleActivityResult, which dismisses progress itself. Kinds 31 and 44 hide loading
            // first. Fragment owners pass their host activity cast to YSRBaseActivity, so the host
            // must be of that type.
            30 -> (owner as ActivityListFragment).let { handleResult(t as Result<*>, it.activity as YSRBaseActivity, ActivityListResponseHandler(it)) }
            31 -> (owner as AssetsFragment).let { it.hideLoading(); handleResult(t as Result<*>, it.activity as YSRBaseActivity, AssetListingHandler(it)) }
            32 -> (owner as CreateNewAssetActivity).let { handleActivityResult(t as Result<*>, it, AddAssetResponseHandler(it)) }
            33 -> (owner as RbkCheckListActivity).let { handleActivityResult(t as Result<*>, it, LoadQuestionsCallback(it)) }
            34 -> (owner as NotificationActivity).let { handleActivityResult(t as Result<*>, it, NotificationsResponseHandler(it)) }
            35 -> (owner as ChcOrderDetailsFragment).let { handleActivityResult(t as Result<*>, it.activity as YSRBaseActivity, SaveResponseHandler(it)) }
            36 -> (owner as BankLoanFragment).let { handleActivityResult(t as Result<*>, it.activity as YSRBaseActivity, BankLoanResponseHandler(it)) }
            38 -> (owner as FeedbackActivity).let { handleActivityResult(t as Result<*>, it, app.ui.listeners.FeedbackSubmitCallback(it)) }
            39 -> (owner as ChcFortnightProgressFragment).let { handleActivityResult(t as Result<*>, it.activity as YSRBaseActivity, app.chc.forms.FortnightChcListHandler(it)) }
            40 -> (owner as app.chc.forms.HiringImplementFragment).let { handleActivityResult(t as Result<*>, it.activity as YSRBaseActivity, app.chc.forms.ImplementListResponseHandler(it)) }
            41 -> (owner as app.chc.forms.ChcFortnightFragment).let { handleActivityResult(t as Result<*>, it.activity as YSRBaseActivity, app.chc.forms.HiringInvoiceHandler(it)) }
            42 -> (owner as ChcBankLoanHistoryFragment).let { handleActivityResult(t as Result<*>, it.activity as YSRBaseActivity, app.chc.forms.BankLoanHistoryHandler(it)) }
            43 -> (owner as ChcLoanImplementFragment).let { handleActivityResult(t as Result<*>, it.activity as YSRBaseActivity, app.chc.forms.ChcResponseHandler(it)) }
            // requireActivity is used here instead of activity. A detached fragment therefore
            // throws IllegalStateException rather than failing the cast.
            44 -> (owner as RbkEnrollmentFragment).let { it.hideLoading(); handleResult(t as Result<*>, it.requireActivity() as YSRBaseActivity, app.enrollment.rbk.MasterResponseHandler(it)) }
            37 -> (owner as ChcOrdersListFragment).let { handleActivityResult(t as Result<*>, it.activity as YSRBaseActivity, OrdersChcListHandler(it)) }
            50 -> {
                // The validation message of the login form.
                val activity = owner as OTPActivity
                // The emitted value goes straight to showToast, even when it is null.
                activity.showToast(t as String?)
            }
            // A new SeasonObserver built with 1 is created for every emission and handed the
            // value. It is not kept between emissions.
            51 -> SeasonObserver(owner as PolambadiSplashActivity, 1).onChanged(t)
            52 -> {
                // A captured photo replaces the live preview until it is accepted or retaken
                // (see CameraXClickListener mode 1 for the way back).
                val activity = owner as CameraXActivity
                // The image view is cast without a null check, so the layout must contain
                // R.id.imageview. The buttons and preview are looked up with ?. and are skipped if
                // absent. A null Bitmap clears the image, but the view is still shown.
                val imageView = activity.findCachedView(R.id.imageview) as AppCompatImageView
                imageView.setImageBitmap(t as Bitmap?)
                imageView.show()
                activity.findCachedView(R.id.okBt)?.show()
                activity.findCachedView(R.id.cancelBtn)?.show()
                activity.findCachedView(R.id.photoBt)?.hide()
                activity.findCachedView(R.id.cameraPreview)?.hide()
            }
            53 -> handleImageDeleteResult(t)
            55 -> {
                // The week's activity is complete once its sub-activities are submitted: the
                // screen closes with RESULT_OK after the message is confirmed.
                val fragment = owner as SubActivitesFragment
                // Progress is hidden before the payload is inspected, whatever the outcome.
                val response = t as Resource<Response<BaseResponse>>?
                fragment.hideProgress()
                if (response is Resource.Success<Response<BaseResponse>>) {
                    val apiResponse = response.data.body()
                    // When the HTTP status is not successful or the body is null, Retrofit's HTTP
                    // status message is shown, with the internal_server_error text as the default
                    // given to orDefault. A body code other than API_SUCCESS shows the server's
                    // message, and the screen stays open.
                    if (response.data.isSuccessful && apiResponse != null) {
                        if (apiResponse.code == ResponseCodes.API_SUCCESS) {
                            fragment.showSimpleAlert(apiResponse.message) {
                                fragment.requireActivity().setResult(android.app.Activity.RESULT_OK)
                                fragment.requireActivity().finish()
                            }
                        } else {
                            fragment.showAlert(apiResponse.message)
                        }
                    } else {
                        fragment.showAlert(
                            response.data.message().orDefault(fragment.getString(R.string.internal_server_error))
                        )
                    }
                } else if (response is Resource.Error) {
                    fragment.showException(response.exception)
                }
            }
            54 -> {
                // The groups are complete: the screen closes once the message is confirmed.
                val fragment = owner as CreateGroupFragment
                // Same shape as kind 55, except the confirmed alert only finishes the activity and
                // sets no result.
                val response = t as Resource<Response<BaseResponse>>?
                fragment.hideProgress()
                if (response is Resource.Success<Response<BaseResponse>>) {
                    val apiResponse = response.data.body()
                    if (response.data.isSuccessful && apiResponse != null) {
                        if (apiResponse.code == ResponseCodes.API_SUCCESS) {
                            fragment.showSimpleAlert(apiResponse.message) { fragment.requireActivity().finish() }
                        } else {
                            fragment.showAlert(apiResponse.message)
                        }
                    } else {
                        fragment.showAlert(
                            response.data.message().orDefault(fragment.getString(R.string.internal_server_error))
                        )
                    }
                } else if (response is Resource.Error) {
                    fragment.showException(response.exception)
                }
            }
            else -> handleMoreResult(t)

        }
    }

    /**
     * Kind 8 handles the week dates screen. A success code walks activity.weekItems. Other body
     * codes, unsuccessful HTTP statuses and transport errors all call resetSelectedWeek first,
     * then report the problem and hide progress. A null body does nothing.
     */
    private fun handleWeekDatesResult(t: Any?) {
        val activity = owner as WeekDatesConfigurationActivity
        val response = t as Resource<Response<BaseResponse>>?
        if (response is Resource.Success<Response<BaseResponse>>) {
            if (response.data.isSuccessful) {
                val apiResponse = response.data.body()
                if (null != apiResponse) {
                    when (apiResponse.code) {
                        ResponseCodes.API_SUCCESS -> {
                            val weekItems = activity.weekItems
                            if (weekItems != null) {
                                // Weeks are unlocked in order up to and including the first one
                                // whose from date is empty. That week also gets from-editing
                                // enabled, and only its row is notified. For example, dates set at
                                // 0 and 1 and empty at 2 unlock 0, 1 and 2, notify 2 and stop.
                                // With every from date set, all weeks are unlocked and no row is
                                // notified.
                                for (i in 0 until weekItems.size) {
                                    weekItems[i]?.setWeekLocked(false)
                                    if (weekItems[i]?.getFromDate()
                                            .isNullOrEmpty()
                                    ) {
                                        weekItems[i]?.setFromEnabled(true)
                                        activity.mWeeksAdapter.notifyItemChanged(
                                            i,
                                            weekItems[i]
                                        )
                                        break
                                    }
                                }
                            }
                            activity.hideProgress()
                        }
                        else -> {
                            activity.resetSelectedWeek()
                            activity.showMessage(apiResponse.message)
                            activity.hideProgress()
                        }
                    }
                }
            } else {
                activity.resetSelectedWeek()
                activity.hideProgress()
                activity.showMessage(
                    response.data.message().orDefault(activity.getString(R.string.internal_server_error)).capitalize()
                )
            }
        } else if (response is Resource.Error) {
            activity.resetSelectedWeek()
            activity.showError(response.exception)
            activity.hideProgress()
        }
    }

    /**
     * Kind 9 handles the TorroVik screen. It rebuilds the group spinner from the server's groups,
     * minus those already held in fragment.groups.
     */
    private fun handleTorroVikResult(t: Any?) {
        val fragment = owner as TorroVikFragment
        val response = t as Resource<Response<GroupsResponse>>?
        if (response is Resource.Success<Response<GroupsResponse>>) {
            if (response.data.isSuccessful) {
                val groupsResponse = response.data.body()
                if (groupsResponse != null) {
                    when (groupsResponse.code) {
                        ResponseCodes.API_SUCCESS -> {
                            fragment.hideProgress()
                            val presentGroups = groupsResponse.data
                            if (presentGroups != null) {
                                val flattedGroups = fragment.groups
                                if (flattedGroups != null) {
                                    // Any server group whose id matches one already in
                                    // fragment.groups has isPresent cleared. For example, present
                                    // groups 1, 2 and 3, with fragment.groups holding 2, leave
                                    // only 1 and 3 present. The loop compares every pair, so it
                                    // costs server count times local count.
                                    for (i in presentGroups.indices) {
                                        for (j in flattedGroups.indices) {
                                            if (presentGroups.get(i).id == flattedGroups.get(j).id) {
                                                if (presentGroups.get(i).isPresent) {
                                                    presentGroups.get(i).isPresent = false
                                                }
                                            }
                                        }
                                    }
                                }
                                val groups: MutableList<Groups?> =
                                    ArrayList<Groups?>()
                                for (groupsInfo in presentGroups) {
                                    if (groupsInfo.isPresent) {
                                        groups.add(groupsInfo)
                                    }
                                }

                                val valuesList: ArrayList<Items> =
                                    ArrayList<Items>()
                                // The placeholder "Select Group Name" with id -1 is added only
                                // when at least one group is left. When none remain, the spinner
                                // gets an empty list with no placeholder. A null group name
                                // becomes an empty string.
                                if (groups.isNotEmpty()) {
                                    val allStates = Items()
                                    allStates.value = "Select Group Name"
                                    allStates.id = -1
                                    valuesList.add(allStates)
                                    for (i in groups.indices) {
                                        val values = Items()
                                        values.value = groups.get(i)?.name.orEmpty()
                                        values.id = groups.get(i)?.id
                                        valuesList.add(values)
                                    }
                                }

                                fragment.remainingGroupsList = valuesList
                                // A new adapter and a new GroupSpinnerListener are set on each
                                // successful emission. The spinner always reflects the latest
                                // response, and its selection is reset.
                                fragment.mBinding.groupSelect.setAdapter(
                                    SpinnerAdapter(
                                        fragment.requireActivity(),
                                        fragment.remainingGroupsList
                                    )
                                )
                                fragment.mBinding.groupSelect.setOnItemSelectedListener(
                                    GroupSpinnerListener(fragment))
                            }
                        }
                        else -> {
                            fragment.showAlert(groupsResponse.message)
                            fragment.hideProgress()
                        }
                    }
                }
            } else {
                // For an unsuccessful HTTP status, BAD_REQUEST reads the error body once and
                // parses it as BaseResponse JSON. baseResponse?.message may be null when there is
                // no error body, and it goes to the capitalize extension as is. Any other status
                // shows the HTTP message, with the internal_server_error text as the default.
                when (response.data.code()) {
                    ResponseCodes.BAD_REQUEST -> {
                        fragment.hideProgress()
                        val baseResponse = response.data.errorBody()?.string()
                            ?.let { json -> fromJson(json, BaseResponse::class.java) }
                        fragment.showAlert(baseResponse?.message.capitalize())
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(
                            response.data.message().orDefault(fragment.getString(R.string.internal_server_error)).capitalize()
                        )
                    }
                }
            }
        } else if (response is Resource.Error) {
            fragment.showException(response.exception)
            fragment.hideProgress()
        }
    }

    /**
     * Kind 10. API_SUCCESS shows the server message with NavigateBackAction as the positive
     * action. Another body code shows an alert and leaves the screen open. The handlers for kinds
     * 11, 12, 13 and 15 follow the same shape, differing only in owner type, back action and where
     * hideProgress falls relative to the alert.
     */
    private fun handleAddGapsResult(t: Any?) {
        val fragment = owner as AddGapsFragment
        val response = t as Resource<Response<BaseResponse>>?
        if (response is Resource.Success<Response<BaseResponse>>) {
            if (response.data.isSuccessful) {
                val apiResponse = response.data.body()
                if (null != apiResponse) {
                    when (apiResponse.code) {
                        ResponseCodes.API_SUCCESS -> {
                            fragment.hideProgress()
                            fragment.showSimpleAlert(
                                title = apiResponse.message,
                                positiveFunc = NavigateBackAction(fragment)
                            )
                        }
                        else -> {
                            fragment.showAlert(apiResponse.message)
                            fragment.hideProgress()
                        }
                    }
                }
            } else {
                when (response.data.code()) {
                    ResponseCodes.BAD_REQUEST -> {
                        fragment.hideProgress()
                        val baseResponse = response.data.errorBody()?.string()
                            ?.let { json -> fromJson(json, BaseResponse::class.java) }
                        fragment.showAlert(baseResponse?.message.capitalize())
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(
                            response.data.message().orDefault(fragment.getString(R.string.internal_server_error)).capitalize()
                        )
                    }
                }
            }
        } else if (response is Resource.Error) {
            fragment.showException(response.exception)
            fragment.hideProgress()
        }
    }

    /**
     * The image at selectedPosition is removed from the screen once the server confirms the
     * delete.
     */
    private fun handleImageDeleteResult(t: Any?) {
        val activity = owner as VelreRexUploadActivity
        val response = t as Resource<Response<BaseResponse>>?
        activity.hideProgress()
        if (response is Resource.Success<Response<BaseResponse>>) {
            val apiResponse = response.data.body()
            if (response.data.isSuccessful && apiResponse != null) {
                if (apiResponse.code == ResponseCodes.API_SUCCESS) {
                    // The index is checked first. A selectedPosition of -1, or one at or past the
                    // list size, removes nothing, but refreshImages still runs.
                    if (activity.selectedPosition in activity.imageList.indices) {
                        activity.imageList.removeAt(activity.selectedPosition)
                    }
                    activity.refreshImages()
                } else {
                    // A non-success body code or an HTTP failure leaves imageList unchanged and
                    // only shows a message. Progress was already hidden above.
                    activity.showMessage(apiResponse.message)
                }
            } else {
                activity.showMessage(
                    response.data.message().orDefault(activity.getString(R.string.internal_server_error))
                )
            }
        } else if (response is Resource.Error) {
            activity.showException(response.exception)
        }
    }

    /**
     * Kind 11. On API_SUCCESS, AddFieldBackAction runs when the alert is confirmed. Progress is
     * hidden before each alert on this path.
     */
    private fun handleAddFieldResult(t: Any?) {
        val activity = owner as AddFieldActivity
        val response = t as Resource<Response<BaseResponse>>?
        if (response is Resource.Success<Response<BaseResponse>>) {
            if (response.data.isSuccessful) {
                val apiResponse = response.data.body()
                if (null != apiResponse) {
                    when (apiResponse.code) {
                        ResponseCodes.API_SUCCESS -> {
                            activity.hideProgress()
                            activity.showSimpleAlert(
                                title = apiResponse.message,
                                positiveFunc = AddFieldBackAction(activity)
                            )
                        }
                        else -> {
                            activity.hideProgress()
                            activity.showAlert(apiResponse.message)
                        }
                    }
                }
            } else {
                when (response.data.code()) {
                    // The error body can be read only once, so it is parsed here and nowhere else.
                    ResponseCodes.BAD_REQUEST -> {
                        activity.hideProgress()
                        val baseResponse = response.data.errorBody()?.string()
                            ?.let { json -> fromJson(json, BaseResponse::class.java) }
                        activity.showAlert(baseResponse?.message.capitalize())
                    }
                    else -> {
                        activity.hideProgress()
                        activity.showAlert(
                            response.data.message().orDefault(activity.getString(R.string.internal_server_error)).capitalize()
                        )
                    }
                }
            }
        } else if (response is Resource.Error) {
            activity.showException(response.exception)
            activity.hideProgress()
        }
    }

    /**
     * Kind 12. On API_SUCCESS, SoilTestBackAction runs when the alert is confirmed. The failure
     * paths match the other add-form handlers.
     */
    private fun handleSoilTestResult(t: Any?) {
        val fragment = owner as FragmentAddSoilTestResult
        val response = t as Resource<Response<BaseResponse>>?
        if (response is Resource.Success<Response<BaseResponse>>) {
            if (response.data.isSuccessful) {
                val apiResponse = response.data.body()
                if (null != apiResponse) {
                    when (apiResponse.code) {
                        ResponseCodes.API_SUCCESS -> {
                            fragment.hideProgress()
                            fragment.showSimpleAlert(
                                title = apiResponse.message,
                                positiveFunc = SoilTestBackAction(fragment)
                            )
                        }
                        else -> {
                            fragment.showAlert(apiResponse.message)
                            fragment.hideProgress()
                        }
                    }
                }
            } else {
                when (response.data.code()) {
                    ResponseCodes.BAD_REQUEST -> {
                        fragment.hideProgress()
                        val baseResponse = response.data.errorBody()?.string()
                            ?.let { json -> fromJson(json, BaseResponse::class.java) }
                        fragment.showAlert(baseResponse?.message.capitalize())
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(
                            response.data.message().orDefault(fragment.getString(R.string.internal_server_error)).capitalize()
                        )
                    }
                }
            }
        } else if (response is Resource.Error) {
            fragment.showException(response.exception)
            fragment.hideProgress()
        }
    }

    /**
     * Kind 13 uses the NavigateBackAction imported as AddSubActivityBackAction. It is a different
     * class from the NavigateBackAction used by kind 10.
     */
    private fun handleAddSubActivityResult(t: Any?) {
        val fragment = owner as AddNewSubActivityFragment
        val response = t as Resource<Response<BaseResponse>>?
        if (response is Resource.Success<Response<BaseResponse>>) {
            if (response.data.isSuccessful) {
                val apiResponse = response.data.body()
                if (null != apiResponse) {
                    when (apiResponse.code) {
                        ResponseCodes.API_SUCCESS -> {
                            fragment.hideProgress()
                            fragment.showSimpleAlert(
                                title = apiResponse.message,
                                positiveFunc = AddSubActivityBackAction(fragment)
                            )
                        }
                        else -> {
                            fragment.showAlert(apiResponse.message)
                            fragment.hideProgress()
                        }
                    }
                }
            } else {
                when (response.data.code()) {
                    ResponseCodes.BAD_REQUEST -> {
                        fragment.hideProgress()
                        val baseResponse = response.data.errorBody()?.string()
                            ?.let { json -> fromJson(json, BaseResponse::class.java) }
                        fragment.showAlert(baseResponse?.message.capitalize())
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(
                            response.data.message().orDefault(fragment.getString(R.string.internal_server_error)).capitalize()
                        )
                    }
                }
            }
        } else if (response is Resource.Error) {
            // On a transport error, progress is hidden before the exception is shown, the reverse
            // of the order in handleAddGapsResult.
            fragment.hideProgress()
            fragment.showException(response.exception)
        }
    }

    /**
     * Kind 14 loads the sub-activity list into the adapter and counts completed entries into
     * fragment.selectedCount.
     */
    private fun handleSubActivitiesResult(t: Any?) {
        val fragment = owner as SubActivitesFragment
        val response = t as Resource<Response<SubActivitesResponse>>?
        if (response is Resource.Success<Response<SubActivitesResponse>>) {
            if (response.data.isSuccessful) {
                val apiResponse = response.data.body()
                if (null != apiResponse) {
                    when (apiResponse.code) {
                        ResponseCodes.API_SUCCESS -> {
                            fragment.hideProgress()
                            val subActivitesItems = apiResponse.data
                            if (subActivitesItems != null) {
                                fragment.subActivities = subActivitesItems
                                for (i in subActivitesItems.indices) {
                                    // An item is editable when the edit button is GONE or
                                    // canEditSubActivities is set. Both are read once per
                                    // emission, so a later change to either needs another load to
                                    // take effect.
                                    subActivitesItems[i]?.isEnabled =
                                        fragment.mBinding.btnEdit.visibility == View.GONE ||
                                                fragment.canEditSubActivities
                                }
                                fragment.subActivitiesAdapter.items = subActivitesItems
                                fragment.subActivitiesAdapter.notifyDataSetChanged()
                                var selectedSubActivities = 0
                                val totalSubActivities = subActivitesItems.size
                                // selectedCount is reset to 0 and then raised once for each item
                                // whose status equals the localized status_completed string. For
                                // example, three items with two completed give 2. An item with a
                                // null status is not counted.
                                fragment.selectedCount = selectedSubActivities
                                for (subActivityItem in subActivitesItems) {
                                    if (null != subActivityItem?.status) {
                                        if (subActivityItem.status == fragment.getString(
                                                R.string.status_completed
                                            )
                                        ) {
                                            fragment.selectedCount++
                                        }
                                    }
                                }
                            }

                            // The host activity must be Week2Activity2, or this cast throws. The
                            // label shows when the list is empty and activityName matches
                            // special_topic, ignoring case. When data was null, the check reads
                            // the subActivities held from before.
                            if (fragment.subActivities.isEmpty() && (fragment.requireActivity() as Week2Activity2).activityName.equals(fragment.getString(R.string.special_topic),true)) {
                                fragment.mBinding.specialTopicLabel.show()
                            } else {
                                fragment.mBinding.specialTopicLabel.hide()
                            }
                        }
                        else -> {
                            fragment.hideProgress()
                        }
                    }
                }
            } else {
                // BAD_REQUEST only hides progress and shows no message. Other HTTP failures show
                // the HTTP message.
                when (response.data.code()) {
                    ResponseCodes.BAD_REQUEST -> {
                        fragment.hideProgress()
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(
                            response.data.message().orDefault(fragment.getString(R.string.internal_server_error)).capitalize()
                        )
                    }
                }
            }
        } else if (response is Resource.Error) {
            fragment.hideProgress()
            fragment.showException(response.exception)
        }
    }

    /**
     * Kind 15. On API_SUCCESS, AddDiseaseBackAction runs when the alert is confirmed. Progress is
     * hidden before each alert.
     */
    private fun handleAddDiseaseResult(t: Any?) {
        val fragment = owner as AddDiseaseFragment
        val response = t as Resource<Response<BaseResponse>>?
        if (response is Resource.Success<Response<BaseResponse>>) {
            if (response.data.isSuccessful) {
                val apiResponse = response.data.body()
                if (null != apiResponse) {
                    when (apiResponse.code) {
                        ResponseCodes.API_SUCCESS -> {
                            fragment.hideProgress()
                            fragment.showSimpleAlert(
                                title = apiResponse.message,
                                positiveFunc = AddDiseaseBackAction(fragment)
                            )
                        }
                        else -> {
                            fragment.hideProgress()
                            fragment.showAlert(apiResponse.message)
                        }
                    }
                }
            } else {
                when (response.data.code()) {
                    ResponseCodes.BAD_REQUEST -> {
                        fragment.hideProgress()
                        val baseResponse = response.data.errorBody()?.string()
                            ?.let { json -> fromJson(json, BaseResponse::class.java) }
                        fragment.showAlert(baseResponse?.message.capitalize())
                    }
                    else -> {
                        fragment.hideProgress()
                        fragment.showAlert(
                            response.data.message().orDefault(fragment.getString(R.string.internal_server_error)).capitalize()
                        )
                    }
                }
            }
        } else if (response is Resource.Error) {
            fragment.showException(response.exception)
            fragment.hideProgress()
        }
    }

    /**
     * The Result handlers below throw on a null emission, either through !! or through the
     * non-null cast. fragment.activity is null once the fragment is detached, which fails the cast
     * to YSRBaseActivity; requireActivity throws IllegalStateException instead. Loading or
     * progress is hidden before the result is inspected, whatever the outcome.
     */
    private fun handleSurveyResult(t: Any?) {
        // Kind 16 is the AssetsDetailsFragment. On success, ResponseHandlerLambda receives the
        // whole Response.
        val fragment = owner as AssetsDetailsFragment
        val response = t as Result<*>?
        fragment.hideLoading()
        handleResult(
            response!!,
            fragment.requireActivity() as YSRBaseActivity,
            ResponseHandlerLambda(fragment)
        )
    }

    /**
     * Kind 17. dismissProgress runs here and again at the start of handleActivityResult.
     */
    private fun handleCertificateResult(t: Any?) {
        val activity = owner as CertificateActivity
        val response = t as Result<*>?
        activity.dismissProgress()
        handleActivityResult(response!!, activity, CertificateLoadHandler(activity))
    }

    /**
     * Kind 18 is the ChcBankLoanHistoryFragment. It has no loading step, and on success the
     * Response goes to ChcListResponseHandler.
     */
    private fun handleSyncResult(t: Any?) {
        val fragment = owner as ChcBankLoanHistoryFragment
        val response = t as Result<*>
        handleResult(response, fragment.activity as YSRBaseActivity, ChcListResponseHandler(fragment))
    }

    /**
     * Kind 19 is the ChcLoanImplementFragment. On success the Response goes to
     * ChcBankLoanHistoryCallback.
     */
    private fun handleMapResult(t: Any?) {
        val fragment = owner as ChcLoanImplementFragment
        val response = t as Result<*>
        handleResult(
            response,
            fragment.activity as YSRBaseActivity,
            ChcBankLoanHistoryCallback(fragment)
        )
    }

    /**
     * Kind 20 is the ChcFortnightProgressFragment. On success the Response goes to
     * ImplementFortnightResponseHandler.
     */
    private fun handleProfileImageResult(t: Any?) {
        val fragment = owner as ChcFortnightProgressFragment
        val response = t as Result<*>
        handleResult(
            response,
            fragment.activity as YSRBaseActivity,
            ImplementFortnightResponseHandler(fragment)
        )
    }

    /**
     * Kind 21. fragment.activity is cast twice. A detached fragment fails at the first cast,
     * before any result is read.
     */
    private fun handleSettingsResult(t: Any?) {
        val fragment = owner as FortnightSummaryFragment
        val response = t as Result<*>?
        (fragment.activity as YSRBaseActivity).dismissProgress()
        handleResult(
            response!!,
            fragment.activity as YSRBaseActivity,
            SaveResultHandler(fragment)
        )
    }

    /**
     * Kind 22 is the ChcFortnightFragment. On success the Response goes to
     * FortnightHistoryChcListHandler.
     */
    private fun handleRecordResult(t: Any?) {
        val fragment = owner as ChcFortnightFragment
        val response = t as Result<*>
        handleResult(response, fragment.activity as YSRBaseActivity, FortnightHistoryChcListHandler(fragment))
    }

    /**
     * Kind 23. On every emission, including errors, the empty view is hidden and the list is shown
     * before the result is handled.
     */
    private fun handleLoadingResult(t: Any?) {
        val fragment = owner as ChcOrdersListFragment
        val response = t as Result<*>?
        fragment.binding.noDataView.setVisibility(View.GONE)
        fragment.binding.recyclerView.setVisibility(View.VISIBLE)
        handleResult(
            response!!,
            fragment.activity as YSRBaseActivity,
            FortnightProgressHandler(fragment)
        )
    }

    /**
     * Kind 24 is the RbkEnrollmentFragment's location stream. Its masters stream is kind 44.
     */
    private fun handleReportResult(t: Any?) {
        val fragment = owner as RbkEnrollmentFragment
        val response = t as Result<*>?
        fragment.hideLoading()
        handleResult(
            response!!,
            fragment.requireActivity() as YSRBaseActivity,
            LocationResponseHandler(fragment)
        )
    }

    /**
     * Kind 25 is the feedback types. Kind 38 handles the feedback submission on the same activity.
     */
    private fun handleFeedbackResult(t: Any?) {
        val activity = owner as FeedbackActivity
        val response = t as Result<*>?
        activity.dismissProgress()
        handleActivityResult(response!!, activity, FeedbackTypesCallback(activity))
    }

    /**
     * Kind 26. ProfilePicResponseHandler receives the Response only when both status and body pass
     * the checks in handleActivityResult.
     */
    private fun handleAvatarResult(t: Any?) {
        val activity = owner as AvatarActivity
        val response = t as Result<*>?
        activity.dismissProgress()
        handleActivityResult(response!!, activity, ProfilePicResponseHandler(activity))
    }

    /**
     * Kind 27. Same flow as kind 26, with ProfileResponseHandler.
     */
    private fun handleProfileResult(t: Any?) {
        val activity = owner as ProfileActivity
        val response = t as Result<*>?
        activity.dismissProgress()
        handleActivityResult(response!!, activity, ProfileResponseHandler(activity))
    }

    /**
     * Kind 28. Loading is hidden before the cast to YSRBaseActivity.
     */
    private fun handleGalleryResult(t: Any?) {
        val fragment = owner as CompletedActivityFragment
        val response = t as Result<*>?
        fragment.hideLoading()
        handleResult(response!!, fragment.activity as YSRBaseActivity, ActivityListCallback(fragment))
    }

    /**
     * Reached from the else branch for kind 29, the MoreFragment. On success the Response goes to
     * LogoutResponseHandler.
     */
    private fun handleMoreResult(t: Any?) {
        val fragment = owner as MoreFragment
        val response = t as Result<*>
        handleResult(response, fragment.activity as YSRBaseActivity, LogoutResponseHandler(fragment))
    }

    // Shows status-code specific errors through the activity's message helper
    @Suppress("UNCHECKED_CAST")
    private fun handleResult(result: Result<*>, activity: YSRBaseActivity, onSuccess: Function1<*, *>) {
        // Result.Success must carry a Retrofit Response, or the cast throws ClassCastException.
        // The switch uses the HTTP status code, not a code inside the body. onSuccess receives the
        // whole Response, not the body, so each handler reads body() itself.
        if (result is Result.Success<*>) {
            val response = result.data as Response<*>
            when (response.code()) {
                ResponseCodes.API_SUCCESS -> {
                    // Even with an API_SUCCESS status, a null body or an unsuccessful response
                    // shows the fixed snackbar text instead of calling onSuccess.
                    if (response.body() != null && response.isSuccessful) {
                        (onSuccess as (Any?) -> Any?).invoke(response)
                    } else {
                        DialogUtils.showSnackBar(
                            activity.rootView,
                            R.color.error_color,
                            "Response error from Server"
                        )
                    }
                }
                // Internal error and gateway timeout statuses show fixed string resources through
                // showErrorMessage. No server text is shown for them.
                ResponseCodes.INTERNAL_ERROR -> activity.showErrorMessage(activity.getString(R.string.str_internal_server_error))
                ResponseCodes.GETWAY_TIMEOUT -> activity.showErrorMessage(activity.getString(R.string.str_getway_time_out))
                ResponseCodes.BAD_REQUEST -> {
                    // The error body is parsed with the asset-management networking BaseResponse.
                    // That is a different class from the BaseResponse imported at the top and used
                    // by the inline branches.
                    val baseResponse = response.errorBody()?.string()?.let { json ->
                        fromJson(json, com.ns.rbkassetmanagement.domain.networking.response.BaseResponse::class.java)
                    }
                    DialogUtils.showSnackBar(
                        activity.rootView,
                        R.color.error_color,
                        baseResponse?.message.capitalize()
                    )
                }
                // A session-expired status shows nothing from this method.
                ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                }
                else -> activity.showErrorMessage(activity.getString(R.string.str_exp_went_wrong))
            }
        } else if (result is Result.Error) {
            // A Result that is neither Success nor Error is ignored.
            activity.showException(result.exception)
        }
    }

    // Same as handleResult, but dismisses the progress first and shows errors in the activity's dialog
    @Suppress("UNCHECKED_CAST")
    private fun handleActivityResult(result: Result<*>, activity: YSRBaseActivity, onSuccess: Function1<*, *>) {
        // Progress is dismissed before the result is inspected, so every outcome, including errors
        // and an ignored status, ends the spinner.
        activity.dismissProgress()
        if (result is Result.Success<*>) {
            val response = result.data as Response<*>
            when (response.code()) {
                ResponseCodes.API_SUCCESS -> {
                    if (response.body() != null && response.isSuccessful) {
                        (onSuccess as (Any?) -> Any?).invoke(response)
                    } else {
                        DialogUtils.showSnackBar(
                            activity.rootView,
                            R.color.error_color,
                            "Response error from Server"
                        )
                    }
                }
                // The same fixed strings as in handleResult are read through resources and shown
                // as dismissable alerts, instead of through showErrorMessage.
                ResponseCodes.INTERNAL_ERROR -> activity.showDismissableAlert(activity.resources.getString(R.string.str_internal_server_error))
                ResponseCodes.GETWAY_TIMEOUT -> activity.showDismissableAlert(activity.resources.getString(R.string.str_getway_time_out))
                ResponseCodes.BAD_REQUEST -> {
                    // Reads and parses the error body once, like handleResult, and shows the
                    // parsed message in a snackbar, not an alert.
                    val baseResponse = response.errorBody()?.string()?.let { json ->
                        fromJson(json, com.ns.rbkassetmanagement.domain.networking.response.BaseResponse::class.java)
                    }
                    DialogUtils.showSnackBar(
                        activity.rootView,
                        R.color.error_color,
                        baseResponse?.message.capitalize()
                    )
                }
                ResponseCodes.STATUS_LOGIN_SESSION_EXPIRE -> {
                }
                else -> activity.showDismissableAlert(activity.resources.getString(R.string.str_exp_went_wrong))
            }
        } else if (result is Result.Error) {
            activity.showException(result.exception)
        }
    }
}
