/*
 * Mutable display state for one form input, which starts as an INT input that is visible and
 * enabled.
 */
package app.welsator

import lansavel.polambadi.ui.week1.activity4.ValueType

class SurveyFormState {
    var title: String = ""
    var subtitle: String? = null
    var inputType: ValueType = ValueType.INT
    var visible: Boolean = true
    var enabled: Boolean = true

}
