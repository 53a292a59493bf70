/*
 * Callback that receives the new checked state whenever a toggle changes.
 */
package callback

interface OnToggleListener {
    fun onToggle(checked: Boolean)
}
