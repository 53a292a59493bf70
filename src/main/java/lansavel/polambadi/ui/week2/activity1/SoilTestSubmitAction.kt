/*
 * Launches, on invocation, a coroutine in the view model's scope that deletes the soil test result
 * at index.
 */
package lansavel.polambadi.ui.week2.activity1

import kotlinx.coroutines.launch
import app.soil.deleteSoilTestResultCoroutine

class SoilTestSubmitAction(private val fragment:SoilTestFragment,private val index:Int?):()->Unit {
   override fun invoke() {
        val model =fragment.soilTestResultViewModel
        // A null index fails inside the coroutine, not when invoke is called.
        model.scope.launch(model.exceptionHandler) { deleteSoilTestResultCoroutine(index!!, model) }
    }

}
