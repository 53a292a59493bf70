/*
 * Drives an attendance screen that shows a calendar fixed to the current month and a spinner of
 * months running from a stored start month up to the current one. onCreate wires the views, picks
 * a note text from the stored user type, and fills the month list before handing it to the
 * adapter. It then selects the newest month. Results come through two LiveData values of a view
 * model and go to observer objects that receive this activity. Location updates reach the location
 * field through the pending callback.
 */
package com.ns.rbkassetmanagement.ui.rbk_attendance

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import app.ui.currentDate2
import app.auth.observers.DispatchClickListener
import app.clicks2.ViewClickListener
import app.prefs.PreferenceStore
import app.report.viewmodel.ResponseObserver
import app.tasks.ResultObserver as TasksResultObserver
import attendance.AttendanceViewModel
import attendance.MonthSelectedListener
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.CalendarView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRLocationBaseActivity
import dropdown.SpinnerModelAdapter
import coroutines.CoroutineLauncher
import imagefx.PendingLocationCallback
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar

class RBKAttendanceActivity : YSRLocationBaseActivity() {
    lateinit var mViewModel: AttendanceViewModel
    var location: Location? = null
    var selectedIndex = DEFAULT_INDEX;
    /**
     * Rebuilt in onCreate with one entry per month, oldest first, from the stored start month
     * through the current month; both the adapter and the final spinner selection read it.
     */
    val months = ArrayList<SpinnerModel>()
    /**
     * The calendar receives this list in onCreate while it is still empty.
     */
    val events = ArrayList<EventDay>()
    var year = 2021

    companion object {
        const val DEFAULT_INDEX = 0;
    }

    // The views of activity_rbkattendance (formerly kotlinx.android.synthetic accessors).
    private val toolbar_attendance: Toolbar get() = findViewById(R.id.toolbar_attendance)
    /**
     * Each getter calls findViewById on every access, so these work only after setContentView in
     * onCreate.
     */
    private val myCalenderView: CalendarView get() = findViewById(R.id.myCalenderView)
    private val tv_NoteMsg: AppCompatTextView get() = findViewById(R.id.tv_NoteMsg)
    private val month_AttendanceSpinner: AppCompatSpinner get() = findViewById(R.id.month_AttendanceSpinner)
    private val tv_CheckIn: AppCompatTextView get() = findViewById(R.id.tv_CheckIn)

    var enabled = true
    /**
     * The dialog cannot be dismissed by back or an outside tap, so the OK button's listener is its
     * only way out; the transparent window background leaves the layout's own shape visible.
     */
    fun showMessageDialog(title: String, message: String, isError: Boolean) {
        val dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.layout_task_create_dialog, null)
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val mTxtTitle = view.findViewById<TextView>(R.id.txt_dialog_title)
        val mTxtMessage = view.findViewById<TextView>(R.id.txt_dialog_msg)
        mTxtTitle.text = title
        mTxtMessage.text = message
        view.findViewById<View>(R.id.btn_ok)
            .setOnClickListener(DispatchClickListener(dialog, this))
        // Without isError, the image keeps the layout's own visibility and the title keeps its
        // default color.
        if (isError) {
            view.findViewById<AppCompatImageView>(R.id.img_dialog).visibility = View.VISIBLE
            mTxtTitle.setTextColor(resources.getColor(R.color.red))
        }
        dialog.show()
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        setContentView(R.layout.activity_rbkattendance)
        setupToolbar(toolbar_attendance, true, getString(R.string.str_title_attendance))

        // Calling the factory directly creates a fresh view model on every onCreate instead of
        // taking one from the activity's ViewModelStore, so it is not kept across configuration
        // changes.
        mViewModel = ViewModelProvider.NewInstanceFactory().create(
            AttendanceViewModel::class.java
        )
        // Stores whatever location the base activity delivers, including null.
        pendingLocation = (object : PendingLocationCallback {
            override fun accept(loc: Location?) {
                location = loc
            }
        })
        // With swiping and the header off, the calendar stays on the month set just below.
        myCalenderView.setSelected(false)
        myCalenderView.setSwipeEnabled(false)
        //********************* This Month *********************//
        val calendar = Calendar.getInstance()

        myCalenderView.setDate(calendar)
        myCalenderView.setEvents(events)
        myCalenderView.setHeaderVisibility(View.GONE)
        // A missing preference becomes an empty string, which matches none of the three user types
        // below.
        val strRBK =
            PreferenceStore.YPreference.getString("user_type", getString(R.string.str_user_rbk))
                ?: ""

        // Each branch fills the same note template with a different label; when nothing matches,
        // tv_NoteMsg keeps its layout text.
        if (strRBK.equals(
                getString(R.string.str_user_rbk),
                true
            )
        ) {
            tv_NoteMsg.setText(
                resources.getString(
                    R.string.str_rbk_attendance_note,
                    "RBK"
                )
            )
        } else if (strRBK.equals(
                getString(R.string.str_user_mao), true
            )
        ) {
            tv_NoteMsg.setText(
                resources.getString(
                    R.string.str_rbk_attendance_note,
                    "MAO"
                )
            )
        } else if (strRBK.equals(
                getString(R.string.str_user_ada), true
            )
        ) {
            tv_NoteMsg.setText(
                resources.getString(
                    R.string.str_rbk_attendance_note,
                    "ADA"
                )
            )
        }
        val calPre = Calendar.getInstance()
        val calNow = Calendar.getInstance()
        // If a ParseException is thrown, the calendars that were not set stay at their creation
        // time. calPre is then not after calNow, so the loop below still adds at least the current
        // month.
        try {
            calPre.time = CoroutineLauncher.parseDate(
                PreferenceStore.YPreference.getString(
                    "rbk_attendance_start_month",
                    null
                ) ?: ""
            )

            calNow.time = currentDate2()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        months.clear()
        // Calendar equality also compares calendar settings, so the before check does most of the
        // work. For example, with a start of 1 March 00:00 and a current date of 10 May, calPre
        // steps through 1 March, 1 April and 1 May, adding three entries, and 1 June ends the
        // loop.
        while (calPre.before(calNow) || calPre == calNow) {
            val strMonth = when (calPre.get(Calendar.MONTH)) {
                Calendar.JANUARY -> "Jan"
                Calendar.FEBRUARY -> "Feb"
                Calendar.MARCH -> "Mar"
                Calendar.APRIL -> "Apr"
                Calendar.MAY -> "May"
                Calendar.JUNE -> "Jun"
                Calendar.JULY -> "Jul"
                Calendar.AUGUST -> "Aug"
                Calendar.SEPTEMBER -> "Sep"
                Calendar.OCTOBER -> "Oct"
                Calendar.NOVEMBER -> "Nov"
                else -> "Dec"
            }
            // The id is the zero-based Calendar month as text, so March gives "2" with the label
            // "Mar" followed by the year.
            months.add(
                SpinnerModel(
                    calPre.get(Calendar.MONTH).toString(), (strMonth + " " + calPre.get(Calendar.YEAR))
                )
            )
            calPre.add(Calendar.MONTH, 1)
        }
        val adapter = SpinnerModelAdapter(this, months)
        month_AttendanceSpinner.setAdapter(adapter)
        month_AttendanceSpinner.setOnItemSelectedListener(
            MonthSelectedListener(this)
        )
        // The last entry is the current month, so the spinner opens on it.
        month_AttendanceSpinner.setSelection(months.size - 1)
        mViewModel.attendanceResult.observe(this, TasksResultObserver(this))
        mViewModel.recordsResult.observe(this, ResponseObserver(this))
        tv_CheckIn.setOnClickListener(ViewClickListener(this))
    }
}
