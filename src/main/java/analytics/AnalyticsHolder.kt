package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.ns.rbkassetmanagement.common.App

object AnalyticsHolder {
    /**
     * This runs on first access of AnalyticsHolder. App.appContext must be set by then, or the !!
     * throws.
     */
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(App.appContext!!)
}
