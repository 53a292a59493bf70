package imagefx

/**
 * Retry action of the no-internet dialog (BaseFragment.showNoInternetDialog); the host activity
 * keeps it and calls onRetry when the dialog is closed.
 */
fun interface NoInternetCallback {
    fun onRetry()
}
