/*
 * Collects a feedback description plus a choice from up to three cascading spinners, where each
 * level's options come from the nested feedbackTypeList of the item chosen one level up. Choosing
 * at a level stores that item's keyId as parentId, childId or leafId and clears the ids below it.
 * It then rebuilds the next spinner with a prompt at position 0, which is why every handler
 * subtracts one from the position. buildRequestMap gathers the description and the three ids, and
 * onCreate asks the view model for the feedback types when a connection exists.
 */
package com.ns.rbkassetmanagement.ui.feedback

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.feedback.FeedbackType
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.databinding.ActivityFeedbackBinding
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.FeedbackViewModel
import app.auth.observers.ResultObserver
import app.prefs.PreferenceStore
import java.util.ArrayList
import java.util.HashMap

class FeedbackActivity : YSRBaseActivity() {

    /**
     * Read from the "type" extra with a fallback of 1, so it equals DEFAULT_VALUE only when the
     * caller passes 0 explicitly; in that case the home menu item is hidden.
     */
    var feedbackType = DEFAULT_VALUE
    /**
     * Ids for the three spinner levels; each stays empty until its level is chosen, and a new
     * choice higher up empties the ones below so a request does not pair a child with an earlier
     * parent.
     */
    var parentId = ""
    var childId = ""
    var leafId = ""
    var userType = ""


    var clickListener: View.OnClickListener = ClickDispatcher(this@FeedbackActivity)
    lateinit var binding: ActivityFeedbackBinding
    lateinit var viewModel: FeedbackViewModel
    var feedbackTypes: ArrayList<FeedbackType>? = null

    val typeLabels = ArrayList<String>()
    val infraLabels = ArrayList<String>()
    val conditionLabels = ArrayList<String>()

    /**
     * Indexes into feedbackTypes and its nested list, each one less than the spinner position; -1
     * means nothing chosen yet.
     */
    var selectedTypeIndex = -1
    var selectedInfraIndex = -1


    /**
     * Unchosen levels go out as empty strings; the description comes from the amountInput field.
     */
    fun buildRequestMap(): HashMap<String, String> {
        val request = HashMap<String, String>()
        request["desc"] = binding.amountInput.text.toString()
        request["parentId"] = parentId
        request["childId"] = childId
        request["leafId"] = leafId
        return request
    }

    /**
     * Called by the condition spinner, the lowest level, with the chosen condition's keyId.
     */
    fun updateLeafId(leafId: String) {
        this.leafId = leafId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this@FeedbackActivity)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        setupToolbar(binding.toolbar, true, getString(R.string.leave_feedback))
        viewModel = ViewModelProvider.NewInstanceFactory().create(FeedbackViewModel::class.java)

        feedbackType = intent.getIntExtra("type", 1)

        // A missing or null user type becomes the empty string, so the ADA checks below simply
        // fail.
        userType = PreferenceStore.YPreference.getString("user_type", null) ?: ""

        // ADA users see condition wording for the second level, matching the condition prompt
        // added to the second spinner below.
        if (userType.equals(getString(R.string.str_user_ada), true)) {
            binding.titleText.text = getString(R.string.str_fb_condition_title)
        }

        binding.submitButton.setOnClickListener(clickListener)
        binding.formContainer.setOnClickListener(clickListener)

        // Without a connection no types are requested and only the no-internet message is shown;
        // any exception here is ignored. buildRequestMap runs before any spinner choice, so this
        // request carries the current description and three empty ids.
        try {
            if (isInternetAvailable()) {
                showProgress("")
                KeyboardUtils.hideKeyboard(this@FeedbackActivity)

                showProgress("")
                val map = buildRequestMap()
                viewModel.fetchFeedbackTypes(map)
            } else showNoInternetMessage()

        } catch (e: Exception) {}

        // Top level. Position 0 is the prompt and is ignored; position 2, for example, selects
        // feedbackTypes[1] and takes its keyId as parentId.
        binding.releasedSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                if (pos > 0) {
                    selectedTypeIndex = pos - 1
                    selectedInfraIndex = -1
                    feedbackTypes?.get(
                        selectedTypeIndex
                    )?.let { selected ->
                        selected.keyId?.let { parentId = it }
                    }
                    leafId = ""
                    childId = ""
                    // Populate infra spinner
                    feedbackTypes?.get(
                        selectedTypeIndex
                    )?.feedbackTypeList?.let { infraList ->
                        if (infraList.isNotEmpty()) {
                            // The prompt goes in first so spinner position n maps to infraList[n -
                            // 1].
                            infraLabels.clear()
                            if (userType.equals(getString(R.string.str_user_ada), true)) {
                                infraLabels.add(getString(R.string.str_fb_please_condition))
                            } else {
                                infraLabels.add(getString(R.string.str_fb_please_infra))
                            }

                            infraList.forEach { infra ->
                                infra.keyValue?.let { infraLabels.add(it) }
                            }

                            val infraAdapter = ArrayAdapter(
                                this@FeedbackActivity,
                                android.R.layout.simple_spinner_dropdown_item,
                                infraLabels
                            )
                            binding.spinnerInfrastructure.adapter = infraAdapter
                            // Resetting to position 0 makes the second-level listener see the
                            // prompt and leave childId and leafId as cleared above.
                            binding.spinnerInfrastructure.setSelection(0)
                            binding.spinnerInfrastructure.visibility = View.VISIBLE
                            binding.titleText.visibility = View.VISIBLE
                            binding.spinnerInfrastructure.setSelection(0)

                            binding.spinnerCondition.visibility = View.GONE
                            binding.hintText.visibility = View.GONE
                        } else {
                            // A type with no second level hides both lower spinners and their
                            // labels, leaving only parentId set.
                            binding.spinnerInfrastructure.visibility = View.GONE
                            binding.titleText.visibility = View.GONE
                            binding.spinnerCondition.visibility = View.GONE
                            binding.hintText.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Second level, indexed under the type chosen above: position 1 takes the keyId of
        // feedbackTypes[selectedTypeIndex].feedbackTypeList[0] as childId and clears leafId.
        binding.spinnerInfrastructure.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                if (pos > 0) {
                    selectedInfraIndex = pos - 1
                    feedbackTypes?.get(
                        selectedTypeIndex
                    )?.feedbackTypeList?.get(selectedInfraIndex)?.let { infra ->
                        infra.keyId?.let { childId = it }
                    }
                    leafId = ""
                    feedbackTypes?.get(
                        selectedTypeIndex
                    )?.feedbackTypeList?.get(selectedInfraIndex)?.feedbackTypeList?.let { conditionList ->
                        if (conditionList.isNotEmpty()) {
                            // Rebuilt from scratch each time so options from a previously chosen
                            // infrastructure do not linger.
                            conditionLabels.clear()
                            conditionLabels.add(getString(R.string.str_fb_please_condition))

                            conditionList.forEach { condition ->
                                condition.keyValue?.let { conditionLabels.add(it) }
                            }

                            val conditionAdapter = ArrayAdapter(
                                this@FeedbackActivity,
                                android.R.layout.simple_spinner_dropdown_item,
                                conditionLabels
                            )
                            binding.spinnerCondition.adapter = conditionAdapter
                            binding.spinnerCondition.setSelection(0)

                            binding.spinnerCondition.visibility = View.VISIBLE
                            binding.hintText.visibility = View.VISIBLE
                            binding.spinnerCondition.setSelection(0)
                        } else {
                            // With no third level the condition spinner and hint are hidden, and
                            // leafId stays empty.
                            binding.spinnerCondition.visibility = View.GONE
                            binding.hintText.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Lowest level: only this spinner sets leafId, following the same three-level path with
        // pos - 1 as the last index.
        binding.spinnerCondition.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                if (pos > 0) {
                    feedbackTypes?.get(
                        selectedTypeIndex
                    )?.feedbackTypeList?.get(selectedInfraIndex)?.feedbackTypeList?.get(
                        pos - 1
                    )?.let { condition ->
                        condition.keyId?.let { updateLeafId(it) }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Both results go to a ResultObserver bound to this activity; the submit one is built with
        // an extra true flag.
        viewModel.typesResult.observe(this@FeedbackActivity, ResultObserver(this@FeedbackActivity))
        viewModel.submitResult.observe(this@FeedbackActivity, ResultObserver(this@FeedbackActivity, true))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)

        if (feedbackType == DEFAULT_VALUE) {
            menu.findItem(R.id.menu_home_screen).isVisible = false
        }
        return true
    }

    companion object {
        /**
         * The value of feedbackType that hides the home menu entry.
         */
        const val DEFAULT_VALUE = 0
    }

}
