/*
 * Holds an optional farmer id and name, both null by default.
 */
package lansavel.polambadi.ui.week1.activity4

import androidx.annotation.Keep

@Keep
data class PreliminaryFarmer(var id: Int? = null, var name: String? = null)
