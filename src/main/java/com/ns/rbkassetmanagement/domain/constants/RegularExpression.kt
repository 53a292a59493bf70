/*
 * Holds regex patterns for checking input: letters-only names, email, digit strings, IFSC codes
 * and six-digit pincodes.
 */
package com.ns.rbkassetmanagement.domain.constants

import android.util.Patterns

object RegularExpression {
    const val NAME_VALIDATION = "^[A-Za-z]+$"
    val EMAIL_ID_PATTERN: String = Patterns.EMAIL_ADDRESS.pattern()
    const val INTEGER_STRING = "[0-9]+"
    const val IFSC_CODE_FORMAT = "^[A-Za-z]{4}[a-zA-Z0-9]{7}$"
    const val PINCODE_VALIDATION="^[1-9][0-9]{5}$"

}
