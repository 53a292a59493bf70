/*
 * toString returns the label, or an empty string when it is null, and that is the text
 * ArrayAdapter draws.
 */
package com.ns.rbkassetmanagement.domain.models

import java.io.Serializable

/**
 * One spinner row: the id sent to the server and the label shown (SpinnerModelAdapter, ArrayAdapter).
 */
data class SpinnerModel(var id: String?, var label: String?) : Serializable {
    override fun toString(): String = label ?: ""
}
