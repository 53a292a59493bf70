/*
 * Records the confirmed position as selectedIndex, then requests deletion of that image for the
 * fragment's rbkActivityId.
 */
package lansavel.polambadi.ui.week1.activity3

class LoadImageAction(
    private val fragment: BalletBoxTestFragment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            selectedIndex = position
            imageUploadViewModel.deleteImage(rbkActivityId, imageList[position])
        }
    }
}
