/*
 * Zero-argument callback that asks the fragment's view model to fetch the master lists.
 */
package app.enrollment.rbk

import kotlin.jvm.internal.Lambda

class MasterLoadAction(
    private val fragment: RbkEnrollmentFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.mViewModel.getMasterDetails()
    }
}
