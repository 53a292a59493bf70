/*
 * Collects remarks on a tour plan. The user must state whether the plan was executed and enter a
 * description. The submit button goes to a ClickDispatcher, and the checkbox feeds a
 * PlanExecutedChangeListener built around this activity.
 */
package com.ns.rbkassetmanagement.ui.tour_Dairy

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.databinding.RemarksBinding
import app.ui.listeners.ClickDispatcher
import tourdairy.PlanExecutedChangeListener
import app.ui.showToast

class RemarksActivity : YSRBaseActivity() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Null means no choice has been recorded yet, and validateInputs rejects that state.
     */
    var planExecuted:Boolean?=null
    lateinit var binding: RemarksBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remarks)
        binding.toolbar.also {
            setupToolbar(it, true, "Remarks")
        }
        binding.submitButton.setOnClickListener(ClickDispatcher(this))
        binding.planExecutedCheckBox.setOnCheckedChangeListener(
            PlanExecutedChangeListener(this)
        )
    }
    /**
     * Checks run in order and stop at the first failure, which shows one toast and returns false.
     * Text made only of whitespace counts as an empty description.
     */
    fun validateInputs():Boolean{
        if(planExecuted==null){
            showToast(this,
                "Please select plan executed or not ")
            return false
        }
        if(binding.descriptionET.text.toString().trim().isEmpty()){
            showToast(this,
                "Please enter description")
            return false
        }
        return true
    }
}
