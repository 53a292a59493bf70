/*
 * Single callback with no arguments or result; implementers react inside onChange.
 */
package app.events

interface ChangeListener {
    fun onChange()
}
