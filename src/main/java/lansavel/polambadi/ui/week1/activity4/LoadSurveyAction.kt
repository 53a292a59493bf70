/*
 * Invoking this deletes the survey with itemId through the fragment's view model; a null itemId
 * throws.
 */
package lansavel.polambadi.ui.week1.activity4

class LoadSurveyAction(
    private val fragment: WelsaTorFragment,
    private val itemId: Int?
) : () -> Unit {
    override fun invoke() {

        fragment.welsaTorViewModel.deleteSurvey(itemId!!)

    }
}
