/*
 * Stores the picked status position as constructionStatus, including position 0, which the stage
 * and sub-stage listeners skip.
 */
package app.task.create

import android.view.View
import android.widget.AdapterView

class StatusSpinnerListener(private val fragment: AddTaskFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.constructionStatus = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
