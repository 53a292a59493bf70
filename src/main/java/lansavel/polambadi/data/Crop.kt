/*
 * Mutable crop record whose fields all start as null or false.
 */
package lansavel.polambadi.data

class Crop {
    var id: Int? = null
    var cropId: Int? = null
    var cropName: String? = null
    var area: String? = null
    var fieldEnabled: Boolean = false
    var source: String? = null
}
