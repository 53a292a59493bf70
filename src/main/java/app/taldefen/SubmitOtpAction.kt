/*
 * Defers submitting the given parameters through the fragment's view model until the action is
 * invoked.
 */
package app.taldefen

class SubmitOtpAction(
        private val fragment: OtpLoginFragment,
        private val params: HashMap<String, String>) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.submitOtp(params)
    }
}
