/*
 * Callbacks for one picking session: count changes, cancellation, each ready image with its origin
 * flags and tag, and the end of picking.
 */
package app.util

/**
 * Hears what ImagePickerHelper does with the picked images.
 */
interface ImageSelectionListener {
    fun onPickCountChanged(count: Int)

    fun onPickCancelled()

    /**
     * One image is ready at path (null when it could not be copied).
     */
    fun onImageAdded(path: String?, fromCamera: Boolean, cropped: Boolean, multiple: Boolean, tag: String?)

    fun onPickFinished()
}
