/*
 * Zero-argument callback that requests locations from the fragment's view model, using the map
 * captured at construction.
 */
package app.enrollment.rbk

import kotlin.jvm.internal.Lambda

class LocationLoadAction(
    private val fragment: RbkEnrollmentFragment,
    private val params: HashMap<String, String>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.mViewModel.getLocationDetails(params)
    }
}
