/*
 * Runs the OTP step of login with four one-digit fields whose shared focus listener moves focus
 * forward as each field gets a digit and back when one is emptied. An SMS retriever receiver is
 * registered in onCreateView and unregistered in onDestroyView, and when auto-read is on it fills
 * the fields from the message and clicks the login button. onActivityCreated must run first,
 * because it reads the arguments, stores the auto-read flag that onSmsReceived checks, creates the
 * view model and wires the watchers and click handlers. After a successful response, completeLogin
 * writes the task limit and task rows on the IO dispatcher and then picks the next screen from two
 * boolean preferences.
 */
package app.taldefen

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import coroutines.CoroutineLauncher
import app.otp.OtpDigitWatcher
import app.otp.OtpFieldListener
import app.prefs.PreferenceStore
import app.report.viewmodel.ResponseObserver
import app.tasks.ResultObserver
import app.ui.base.BaseFragment
import app.ui.listeners.ClickDispatcher
import viewmodel.OtpViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.vaa_login.VaaOTPResponse
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase
import com.ns.rbkassetmanagement.smsretriever.SMSReceiver
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import kotlinx.android.synthetic.main.fragment_vaa_login_otp.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import task.db.ActivityTaskEntity
import task.db.TaskTimeEntity
import java.util.Objects

/**
 * Implements SmsListener so the receiver created in onCreateView can hand its message text to this
 * fragment.
 */
class OtpLoginFragment : BaseFragment(), SMSReceiver.SmsListener {

    /**
     * SubmitOtpAction reads this, and it is lateinit, so nothing may touch it before
     * onActivityCreated assigns it.
     */
    internal lateinit var viewModel: OtpViewModel
    var mobileNumber: String? = null
    var otp: String? = null
    var autoReadEnabled: Boolean = false

    private lateinit var oneDigitWatcher: OtpDigitWatcher
    private lateinit var twoDigitWatcher: OtpDigitWatcher
    private lateinit var threeDigitWatcher: OtpDigitWatcher
    private lateinit var fourDigitWatcher: OtpDigitWatcher

    private lateinit var smsReceiver: SMSReceiver;

    private val clickListener: View.OnClickListener = ClickDispatcher(this)

    /**
     * One listener is shared by all four digit watchers, and it chooses where focus goes by
     * comparing the changed field with each of the four views.
     */
    private val focusWatcher : OtpFieldListener = object : OtpFieldListener {
        override fun onFieldTextChanged(editText: EditText) {
            // Trimming drops every character up to and including a space, so a field holding only
            // whitespace counts as length 0.
            val input = editText.text.toString().trim { it <= ' ' }.length
            if (input >= 1) {
                if (editText == one_et) {
                    two_et.requestFocus()
                } else if (editText == two_et) {
                    three_et.requestFocus()
                } else if (editText == three_et) {
                    four_et.requestFocus()
                } else if (editText == four_et) {
                    // The last field has nowhere to advance, so it gives up focus and the keyboard
                    // is closed.
                    four_et.clearFocus()
                    KeyboardUtils.hideKeyboard(activity)
                }
            } else if (input == defaultCode) {
                if (editText == one_et) {
                    // nowhere to move back
                } else if (editText == two_et) {
                    one_et.requestFocus()
                } else if (editText == three_et) {
                    two_et.requestFocus()
                } else if (editText == four_et) {
                    three_et.requestFocus()
                }
            }
        }

        override fun onFieldFocused(editText: EditText) {
        }

        override fun onFieldUnfocused(editText: EditText) {
        }
    }


    override fun onSmsReceived(sms: String?) {
        // The flag is read from preferences rather than the field, since onActivityCreated stores
        // it there before any SMS can be handled.
        if(PreferenceStore.getPreferences().getBoolean("autoRead", false)) {
            // Splitting on the empty string yields one string per character plus empty ends. For
            // example, "Code 1234 ok" gives the digits 1, 2, 3 and 4, and the loop stops at the
            // following space; a null sms becomes "null" and collects nothing.
            val strlist = sms.toString().split("")
            var stringList = ArrayList<String>()
            var isLastNumber = false
            // collect the first run of digits in the message as the OTP
            for (strr in strlist) {
                if (strr.matches("[0-9]+".toRegex())) {
                    stringList.add(strr)
                    isLastNumber = true
                } else if (isLastNumber) break
            }
            // Only the first four digits are used. A run shorter than four throws on indexing and
            // the catch swallows the error, which leaves the earlier fields filled and the button
            // unclicked.
            try {
                if (stringList.isNotEmpty()) {
                    one_et.setText(stringList[0])
                    two_et.setText(stringList[1])
                    three_et.setText(stringList[2])
                    four_et.setText(stringList[3])
                    // This goes through clickListener, the same path as a manual tap on the login
                    // button.
                    vaa_login_button.performClick()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mobileNumber = arguments?.getString("mobileNumber")
        autoReadEnabled = arguments?.getBoolean("autoRead") ?: false
        PreferenceStore.getPreferences().edit().putBoolean("autoRead",autoReadEnabled).apply()
        // This throws if the argument is missing, but only after the auto-read flag has already
        // been stored.
        Objects.requireNonNull(mobileNumber, "Mobile Number not passed")
        // The factory builds the view model directly, so it is not kept in a ViewModelStore and a
        // new instance is created each time this runs.
        val factory = ViewModelProvider.NewInstanceFactory()
        viewModel = factory.create(OtpViewModel::class.java)
        oneDigitWatcher = OtpDigitWatcher(one_et, focusWatcher)
        twoDigitWatcher = OtpDigitWatcher(two_et, focusWatcher)
        threeDigitWatcher = OtpDigitWatcher(three_et, focusWatcher)
        fourDigitWatcher = OtpDigitWatcher(four_et, focusWatcher)

        // When auto-read is on, the fields cannot take focus, so the digits are expected to come
        // from the SMS.
        one_et.isFocusable = !autoReadEnabled
        two_et.isFocusable = !autoReadEnabled
        three_et.isFocusable = !autoReadEnabled
        four_et.isFocusable = !autoReadEnabled

        one_et.addTextChangedListener(oneDigitWatcher)
        two_et.addTextChangedListener(twoDigitWatcher)
        three_et.addTextChangedListener(threeDigitWatcher)
        four_et.addTextChangedListener(fourDigitWatcher)

        vaa_login_button.setOnClickListener(clickListener)
        go_back_textview.setOnClickListener(clickListener)
        resend_otp_textview.setOnClickListener(clickListener)
        mobile_edittext.setText(mobileNumber)
        // The label becomes the localized message followed by "+91" and the number.
        label_msg.text = (resources.getString(R.string.opt_msg) + "+91" + mobileNumber).trim()

        KeyboardUtils.hideKeyboard(activity)
        // Both observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner, ResultObserver(this))
        viewModel.responseLiveData.observe(viewLifecycleOwner, ResponseObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_vaa_login_otp, container, false)
        try {
            smsReceiver = SMSReceiver()
            smsReceiver.listener = this
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Registration happens before the retriever starts, so a retrieved SMS broadcast
            // always has a receiver. Any exception here is only printed, and the screen still
            // opens without auto-read.
            requireActivity().registerReceiver(smsReceiver, intentFilter)
            val client = SmsRetriever.getClient(requireActivity())
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { }
            task.addOnFailureListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The view is inflated without attaching to the container, so its root view is the
        // inflated layout itself.
        return rootView.rootView
    }

    override fun onDestroyView() {
        try {
            // The catch covers the case where registration failed or the receiver was never
            // created in onCreateView.
            requireActivity().unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun showError(message: String) {
    }

    override fun onTimeout() {
    }

    /**
     * Database and preference writes run on the IO dispatcher, and navigation runs afterwards in
     * the caller's context.
     */
    suspend fun completeLogin(data: VaaOTPResponse) {
        withContext(Dispatchers.IO) {


            // The limit is stored only when the server sends it.
            if (data.data?.ysrDetails?.rbk_aab_activity_task_limit != null)
            PreferenceStore.getPreferences().edit().putInt("rbk_aab_activity_task_limit",
                    data.data?.ysrDetails?.rbk_aab_activity_task_limit!!).apply()

            val taskDatabase: AppDatabase? = AppDatabase.getInstance()
            val activityIds = data.data?.ysrDetails?.activityIds
            val currentDate = CoroutineLauncher.currentDate()
            if (activityIds != null) {
                // One task row is inserted per activity id. Every row shares the same date, but
                // each row takes the clock time at its own insertion.
                for (index in activityIds.indices) {
                    taskDatabase?.getTaskDao()?.insert(ActivityTaskEntity(CoroutineLauncher.currentTime(),
                            activityIds[index], currentDate))
                }
            }
            // The time row is only written when the recent activity has an id and the database is
            // available.
            if (data.data?.ysrDetails?.recentActivity?.activityId?.isNotEmpty() == true && taskDatabase != null) {
                // createdDate is converted with toLong, so a non-numeric value throws out of
                // completeLogin and navigation never happens.
                taskDatabase.getAssetDao()?.insert(data.data?.ysrDetails?.recentActivity?.createdDate?.let {
                    TaskTimeEntity(CoroutineLauncher.currentDate(), it.toLong(), data.data?.ysrDetails?.recentActivity?.activityId)
                })
            }
        }
        navigateAfterLogin()
    }

    fun openPerformanceScreen() {
        val context = activity
        // Nothing is opened unless the host activity is a YSRBaseActivity.
        if (context is YSRBaseActivity) {
            val activity = context as YSRBaseActivity?
            val intent = Intent(getContext(), PerformanceActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity?.startActivity(intent)
        }
    }

    fun navigateAfterLogin() {
        // The home screen opens only when both "polambadi" and "ysr" are true and the host is a
        // YSRBaseActivity, and every other combination opens the performance screen.
        if(PreferenceStore.getPreferences().getBoolean("polambadi", false)) {
            if (PreferenceStore.getPreferences().getBoolean("ysr", false)) {
                val context = activity
                if (context is YSRBaseActivity) {
                    context.startActivity(YSRPolambadiHomeActivity.createIntent(requireContext()))
                }
            } else {
                openPerformanceScreen()
            }
        }else{
            openPerformanceScreen()
        }
    }

    companion object {
        /**
         * The focus listener compares a trimmed text length with this value to detect a field that
         * has just been emptied.
         */
        const val defaultCode = 0
    }



}
