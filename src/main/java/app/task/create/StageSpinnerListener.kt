/*
 * Reacts to a stage choice by reloading the sub-stage and status spinners with that stage's string
 * arrays and clearing the dependent selections. Position 0 is ignored entirely. Any other position
 * becomes fragment.stage, resets subStage and constructionStatus to 0 and enables the buttons.
 */
package app.task.create

import android.view.View
import android.widget.AdapterView
import com.ns.rbkassetmanagement.R

class StageSpinnerListener(private val fragment: AddTaskFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != 0) {
            fragment.stage = position
            val binding = fragment.mBinding

            // Stage n loads sub_stage_(n-1), so position 3 gives sub_stage_2 with
            // construction_status. Only stage 1 uses construction_status_0 and passes true to
            // setupSpinner. Positions above 5 rebuild nothing but still reset the selections.
            when (position) {
                1 -> {
                    fragment.setupSpinner(binding.substageSpinner, fragment.resources.getStringArray(R.array.sub_stage_0), true)
                    fragment.setupSpinner(binding.statusSpinner, fragment.resources.getStringArray(R.array.construction_status_0), false)
                }

                2 -> {
                    fragment.setupSpinner(binding.substageSpinner, fragment.resources.getStringArray(R.array.sub_stage_1), false)
                    fragment.setupSpinner(binding.statusSpinner, fragment.resources.getStringArray(R.array.construction_status), false)
                }

                3 -> {
                    fragment.setupSpinner(binding.substageSpinner, fragment.resources.getStringArray(R.array.sub_stage_2), false)
                    fragment.setupSpinner(binding.statusSpinner, fragment.resources.getStringArray(R.array.construction_status), false)
                }

                4 -> {
                    fragment.setupSpinner(binding.substageSpinner, fragment.resources.getStringArray(R.array.sub_stage_3), false)
                    fragment.setupSpinner(binding.statusSpinner, fragment.resources.getStringArray(R.array.construction_status), false)
                }

                5 -> {
                    fragment.setupSpinner(binding.substageSpinner, fragment.resources.getStringArray(R.array.sub_stage_4), false)
                    fragment.setupSpinner(binding.statusSpinner, fragment.resources.getStringArray(R.array.construction_status), false)
                }
            }

            // Reset selections to first item
            binding.substageSpinner.setSelection(0)
            binding.statusSpinner.setSelection(0)
            // This is set explicitly because SubStageSpinnerListener ignores position 0, so
            // setSelection(0) alone would not clear the previous sub-stage.
            fragment.subStage = 0
            fragment.constructionStatus = 0
            fragment.setButtonsEnabled(true)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
