/*
 * Appends a new SpinnerModel built from the given id and name to the caller's list.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.models.SpinnerModel

/**
 * Adds one id/label row to a spinner's model list.
 */
object SpinnerItemBuilder {
    @JvmStatic
    fun addItem(id: String?, name: String?, list: ArrayList<SpinnerModel>) {
        list.add(SpinnerModel(id, name))
    }
}
