/*
 * Makes the survey list editable: it enables the binding, marks every survey model editable,
 * redraws the whole adapter list and hides progress.
 */
package app.welsator

import lansavel.polambadi.ui.week1.activity4.WelsaTorFragment

class EnableEditingTask(private val fragment: WelsaTorFragment):Runnable {
    override fun run() {
        fragment.binding.enabled = true
        fragment.forceEditable = true
        fragment.surveyModels.forEach {
            it.isEditable = true
        }
        fragment.surveyListAdapter.apply {
            surveyList = fragment.surveyModels
            notifyDataSetChanged()
        }
        fragment.hideProgress()
    }
}
