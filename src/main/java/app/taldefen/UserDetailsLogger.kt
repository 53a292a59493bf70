/*
 * Logs a UserDetails event with the stored bundle to the given FirebaseAnalytics instance.
 */
package app.taldefen

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class UserDetailsLogger(private val bundle: Bundle): (FirebaseAnalytics) -> Unit {
    override fun invoke(analytics: FirebaseAnalytics) = analytics.logEvent("UserDetails", bundle)
}
