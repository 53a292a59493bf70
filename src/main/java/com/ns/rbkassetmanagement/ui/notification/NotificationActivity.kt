/*
 * Screen that lists notifications in a RecyclerView backed by NotificationViewModel. onCreate must
 * run first. It creates the view model and registers observers on its unread, full-list and read
 * results, then installs the adapter, the layout manager and a scroll listener that gets this
 * activity and the layout manager. The first load asks only for unread notifications, while
 * fetchNotifications is the separate entry that requests the general list. Both loads show
 * progress and hide the keyboard before the request, and show a no-internet message instead when
 * offline.
 */
package com.ns.rbkassetmanagement.ui.notification

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.databinding.ToolbarRecyclerBindingBase
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.WrapContentLinearLayoutManager
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import notification.getNotifications
import notification.getUnReadNotifications
import notification.ItemClickListener
import notification.NotificationAdapter
import notification.NotificationResultObserver
import notification.NotificationScrollListener
import notification.NotificationViewModel
import app.auth.observers.ResultObserver

class NotificationActivity : YSRBaseActivity() {

    /**
     * These lateinit fields are only set in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ToolbarRecyclerBindingBase
    lateinit var notificationViewModel: NotificationViewModel
    lateinit var adapter: NotificationAdapter
    var layoutManager: WrapContentLinearLayoutManager? = null
    var pendingPosition = DEFAULT_POSITION

    fun fetchNotifications() {
        val noInternetMessage: String = getString(R.string.please_check_your_internet_connection)
        try {
            if (isInternetAvailable()) {
                showProgress("")
                KeyboardUtils.hideKeyboard(this)
                notificationViewModel.getNotifications(1)
            } else {
                showNoInternetMessage()
            }
        } catch (t: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        setupToolbar(
            mBinding.toolbar,
            true,
            resources.getString(R.string.str_title_notification)
        )
        // NewInstanceFactory just calls the no-argument constructor, so the view model is not kept
        // in this activity's ViewModelStore and a new one with empty results is made on every
        // onCreate.
        notificationViewModel = ViewModelProvider.NewInstanceFactory()
            .create(NotificationViewModel::class.java)
        // The unread and read results share NotificationResultObserver, told apart only by its
        // second argument, 0 or 1.
        notificationViewModel.unreadResult.observe(
            this,
            NotificationResultObserver(this, 0)
        )
        notificationViewModel.notificationsResult.observe(
            this,
            ResultObserver(this)
        )
        notificationViewModel.readResult.observe(
            this,
            NotificationResultObserver(this, 1)
        )
        adapter = NotificationAdapter(ItemClickListener(this))
        mBinding.recyclerView.adapter = adapter
        layoutManager = WrapContentLinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.addOnScrollListener(
            NotificationScrollListener(
                this,
                layoutManager!!
            )
        )
        val noInternetMessage: String = getString(R.string.please_check_your_internet_connection)
        try {
            if (isInternetAvailable()) {
                showProgress("")
                KeyboardUtils.hideKeyboard(this)
                notificationViewModel.getUnReadNotifications()
            } else {
                showNoInternetMessage()
            }
        } catch (t: Exception) {
        }
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
