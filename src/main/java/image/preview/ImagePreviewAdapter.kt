/*
 * Binds a list of image strings to zoomable photo views, one item per string, and picks the loader
 * by the string's form: an http prefix loads through Picasso with a blur placeholder and error
 * image, a leading slash decodes a local file, and anything else is parsed as a content URI and
 * read through MediaStore.
 */
package image.preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ZoomImageBinding
import app.ui.createPicasso
import com.ns.rbkassetmanagement.R
import com.squareup.picasso.Picasso
import java.io.File

internal class ImagePreviewAdapter(
    private val items: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ImageViewHolder.
        val viewHolder: ImageViewHolder = holder as ImageViewHolder
        val s: String = items[position]
        // Remote URL, local file path, or content URI
        if (s.startsWith("http")) {
            val context = viewHolder.binding.root.context
            createPicasso(Picasso.get(), context)
                .load(s)
                .placeholder(R.drawable.ic_blur)
                .error(R.drawable.ic_blur)
                .into(viewHolder.binding.photoView, null)
        } else if (s.startsWith("/")) {
            val file = File(s)
            // A missing file leaves the view's current image untouched; a file that fails to
            // decode sets a null bitmap.
            if (file.exists()) {
                val myBitmap: Bitmap? = BitmapFactory.decodeFile(file.absolutePath)
                viewHolder.binding.photoView.setImageBitmap(myBitmap)
            }
        } else {
            // A URI that cannot be read yields null, which clears the view.
            val bitmap: Bitmap? = try {
                MediaStore.Images.Media.getBitmap(
                    viewHolder.binding.photoView.getContext().getContentResolver(), Uri.parse(s)
                )
            } catch (e: Exception) {
                null
            }
            viewHolder.binding.photoView.setImageBitmap(bitmap)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            ZoomImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    internal inner class ImageViewHolder(val binding: ZoomImageBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    )
}
