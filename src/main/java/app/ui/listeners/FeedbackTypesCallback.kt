/*
 * Fills the feedback type spinner from a successful FeedbackResponse. It stores the types on
 * FeedbackActivity, appends a prompt label and then one label per type, and sets an adapter with
 * the prompt selected. Any other response code shows the HTTP message as an error, and a null body
 * or missing type list changes nothing.
 */
package app.ui.listeners

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.widget.ArrayAdapter
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.feedback.FeedbackResponse
import com.ns.rbkassetmanagement.ui.feedback.FeedbackActivity
import kotlin.jvm.internal.Lambda
import retrofit2.Response

class FeedbackTypesCallback(
    private val activity: FeedbackActivity,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(raw: Any?) {
        val response = raw as Response<FeedbackResponse?>
        if (response.code() == ResponseCodes.API_SUCCESS) {
            val body = response.body()
            if (body != null) {
                val data = body.feedbackData
                if (data != null && data.feedbackType != null) {
                    activity.feedbackTypes = data.feedbackType
                    // The prompt goes first so that position 0 means nothing is chosen, which the
                    // submit check in ClickDispatcher relies on.
                    activity.typeLabels.add(activity.getString(R.string.str_fb_please_issue))

                    if (activity.feedbackTypes != null) {
                        for (type in activity.feedbackTypes!!) {
                            // Types with a null keyValue are left out of the labels.
                            val label = type.keyValue
                            label?.let {
                                activity.typeLabels.add(it) }
                        }

                        val spinner = activity.binding!!.releasedSpinner
                        val adaptor = ArrayAdapter<String?>(activity, android.R.layout.simple_spinner_dropdown_item, activity.typeLabels)
                        spinner.adapter = adaptor
                        // Selecting position 0 shows the prompt until the user picks a type.
                        spinner.setSelection(0)
                    }
                }
            }
        } else {
            activity.showErrorMessage(response.message())
        }
    }
}
