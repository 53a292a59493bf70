/*
 * Declares a ViewModel with no state or methods of its own.
 */
package activities.home

import androidx.lifecycle.ViewModel

class ActivitiesViewModel : ViewModel()
