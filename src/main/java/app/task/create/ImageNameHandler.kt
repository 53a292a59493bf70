/*
 * Takes an image-upload reply and records the first returned image name as picValue, as the view
 * model's uploadPath and as an imageUrlResult value.
 */
package app.task.create

import com.ns.rbkassetmanagement.domain.models.ImageUploadResponse
import retrofit2.Response

class ImageNameHandler(private val fragment: AddTaskFragment) : (Response<ImageUploadResponse>) -> Unit {

    override fun invoke(response: Response<ImageUploadResponse>) {
        fragment.hideLoading()

        val imageUploadResponse = response.body() ?: return

        // An empty list leaves every field unchanged.
        val img = imageUploadResponse.data?.firstOrNull() ?: return
        fragment.picValue = img.imageName
        with(fragment) {
            // Loading is shown again right after being hidden and is not hidden in this handler.
            showLoading("")
            with(taskViewModel) {
                imageUrlResult.postValue(img.imageName)
                uploadPath = img.imageName
            }
        }
    }
}
