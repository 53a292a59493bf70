/*
 * A no-argument callback that passes the captured map to the fragment's view model saveMap.
 */
package app.taldefen

import kotlin.jvm.internal.Lambda

internal class SaveMapToViewModel(
    private val fragment: OtpLoginFragment,
    private val prefsMap: HashMap<String, String>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.viewModel.saveMap(prefsMap)
    }
}
