/*
 * Navigation action to the add-survey screen that packs mode, the optional form data and type into
 * a Bundle under the keys the args class reads back.
 */
package app.welsator

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ns.rbkassetmanagement.R

data class ActionWelsaTorToAddSurvey(val mode:Int,
                                           val formData:String?,
                                           val type:String):NavDirections {
    override val arguments:Bundle
        get() {
            // Each read of arguments builds a new Bundle, and a null formData is stored under its
            // key as null.
            val bundle = Bundle()
                bundle.putInt("mode", this.mode)
                bundle.putString("formData", this.formData)
                bundle.putString("type", this.type)
            return bundle
        }

    override val actionId : Int
        get() = R.id.action_welsaTorFragment_to_fragmentAddSurvey
}
