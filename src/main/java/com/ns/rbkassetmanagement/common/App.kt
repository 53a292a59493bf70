/*
 * Sets up process-wide state at startup and tears down the user session on logout. onCreate stores
 * the application context in two static holders, installs the default data-binding component,
 * starts OneSignal and opens the two encrypted preference stores. The logout path later clears
 * those same stores, cancels tagged work and opens the mobile-number screen, so it relies on
 * onCreate having run first.
 */
package com.ns.rbkassetmanagement.common

import android.content.Context
import android.os.StrictMode
import androidx.multidex.MultiDexApplication
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.work.WorkManager
import lansavel.polambadi.PolambadiApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ns.rbkassetmanagement.domain.constants.AppConstants
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity
import com.onesignal.OneSignal
import app.prefs.PreferenceStore
import app.ui.Prefs

class App : MultiDexApplication() {

    companion object {
        /**
         * Null until onCreate assigns the application context, which outlives any activity; logout
         * uses it to start the login screen.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Clears both preference stores and cancels work tagged periodicWorkRequest, then opens
         * the mobile-number screen with clearId as an extra. c must not be null, since c!! throws.
         * If appContext is null, the method returns after clearing and no screen opens.
         */
        fun logout(c: Context?, clearId: Boolean?) {
            WorkManager.getInstance(c!!).cancelAllWorkByTag("periodicWorkRequest")
            PreferenceStore.YPreference.edit().clear().apply()
            Prefs.preferences?.edit()?.clear()?.apply()

            val intent = TaldeFenMobileNumberActivity.createIntent(appContext ?: return)
            intent.putExtra(AppConstants.CLEAR_ID, clearId)

            appContext?.startActivity(intent)
        }

        /**
         * Ends the session: a 401 (expired = true, the login screen then says the device was signed
         * out) or a finished logoff (false) both go through logout.
         */
        fun setSessionExpired(c: Context?, expired: Boolean) {
            logout(c ?: appContext, expired)
        }

        /**
         * Alias for setSessionExpired, so an unauthorized response and a logoff both reach logout
         * with the same flag.
         */
        fun handleUnauthorized(c: Context?, expired: Boolean) = setSessionExpired(c, expired)

        /**
         * Kept in the YSR store; the mobile-number screen clears it once the upgrade prompt is shown.
         */
        fun setUpgradeRequired(c: Context?, required: Boolean) {
            PreferenceStore.save { putBoolean("upgrade_required", required) }
        }

    }


    override fun onCreate() {
        super.onCreate()
        // The RBK bindings load images through the default DataBindingComponent.
        androidx.databinding.DataBindingUtil.setDefaultComponent(object : androidx.databinding.DataBindingComponent {
            override fun getDataBindingAdapter() = com.ns.rbkassetmanagement.utils.AppBindingComponent
        })
        OneSignal.initWithContext(applicationContext)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()


        PolambadiApp.appContext = applicationContext
        App.appContext = applicationContext

        // Each store is first bound to plain SharedPreferences and then replaced by
        // EncryptedSharedPreferences of the same file name, so both fields end up encrypted: keys
        // use AES256-SIV, values AES256-GCM, under a master key kept in the Android Keystore.
        App.appContext?.let { context ->
            PreferenceStore.YPreference =
                context.getSharedPreferences("YSR", Context.MODE_PRIVATE)

            PreferenceStore.YPreference = EncryptedSharedPreferences.create(
                "YSR",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

            Prefs.preferences =
                context.getSharedPreferences("polambadi", Context.MODE_PRIVATE)

            Prefs.preferences = EncryptedSharedPreferences.create(
                "polambadi",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

        }

        FirebaseCrashlytics.getInstance().log("migrating to firebase from fabric")
    }
}
