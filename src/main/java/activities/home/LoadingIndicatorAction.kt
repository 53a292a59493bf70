/*
 * Calls onToggle(true) on the fragment's callbacks, and does nothing when callbacks is null.
 */
package activities.home

import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi

class LoadingIndicatorAction(private val fragment: ActivitiesFragmentPolambadi): () -> Unit {
    override fun invoke() = fragment.callbacks?.onToggle(true) ?: Unit
}
