package lansavel.polambadi.data

/**
 * One spinner row: id (or key) identifies the choice, value is the text shown.
 */
class Items {
    var id: Int? = null
    var key: String? = null
    var value: String? = null
    var additionalInfo: String? = null
    var isSelected: Boolean = false
}
