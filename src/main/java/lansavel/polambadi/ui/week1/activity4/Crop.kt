/*
 * Crop with a nullable id and name, kept intact by code shrinking through @Keep.
 */
package lansavel.polambadi.ui.week1.activity4

import androidx.annotation.Keep

@Keep
data class Crop(
    var id: Int? = null,
    var name: String? = null
) {

}
