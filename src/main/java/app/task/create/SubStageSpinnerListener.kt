/*
 * Records any sub-stage choice other than position 0 and clears the status choice.
 */
package app.task.create

import android.view.View
import android.widget.AdapterView

class SubStageSpinnerListener(private val fragment: AddTaskFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != 0) {
            fragment.subStage = position

            // Resetting the status keeps a status picked under the previous sub-stage from
            // carrying over.
            fragment.mBinding.statusSpinner.setSelection(0)
            fragment.constructionStatus = 0
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
