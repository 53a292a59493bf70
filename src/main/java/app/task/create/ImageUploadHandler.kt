/*
 * Takes an image-upload reply, stores the first image name as minutesMeetingForm and shows the
 * delete icon in the AAC layout.
 */
package app.task.create

import androidx.appcompat.widget.AppCompatImageView
import app.ui.show
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.ImageUploadResponse
import retrofit2.Response

class ImageUploadHandler(private val fragment: AddTaskFragment) : (Response<ImageUploadResponse>) -> Unit {

    override fun invoke(response: Response<ImageUploadResponse>) {
        fragment.hideLoading()

        val imageUploadResponse = response.body() ?: return

        // A missing body or empty data returns with only loading hidden, so the delete icon stays
        // as it was.
        val img = imageUploadResponse.data?.firstOrNull() ?: return

        fragment.minutesMeetingForm = img.imageName

        val imgClose = fragment.mBinding.aacLayout
            .findViewById<AppCompatImageView>(R.id.deleteForm)
        imgClose.show()
    }
}
