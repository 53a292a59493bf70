/*
 * Finishes the fragment's host activity when run, if it is still attached.
 */
package app.assetdetails

internal class FinishActivityRunnable(val fragment: AssetsDetailsFragment) : Runnable {
    override fun run() {
        fragment.activity?.finish()
    }
}
