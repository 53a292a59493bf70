/*
 * Shows a list of image strings as thumbnails in a RecyclerView and reports taps back to a
 * listener. Each row picks its loader by the string's form: a web address is loaded through
 * Picasso with caching skipped, an absolute path is decoded from disk, and anything else is read
 * through the content resolver. Taps on the row and on its delete button send the row's current
 * position to the ImageClickListener. The delete button's visibility follows deleteMode at bind
 * time.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageDeleteBinding
import app.ui.createPicasso
import app.ui.hide
import app.ui.show
import com.ns.rbkassetmanagement.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.io.File

class ImageAdapter(private val clickListener: ImageClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setImages stores the caller's list itself, and every row is redrawn; later changes to that
     * list appear only after another notify call.
     */
    var imageList: ArrayList<String> = ArrayList()
    /**
     * Read only in onBindViewHolder, so a change shows only on rows bound again, for example after
     * setImages.
     */
    var deleteMode: Boolean = false
    fun setImages(imageList: ArrayList<String>) {
        this.imageList = imageList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = imageList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ImageViewHolder) {
            val uri = imageList[position]
            when {
                uri.startsWith("http") -> {
                    createPicasso(Picasso.get(), binding.root.context).load(uri)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.ic_blur).resize(
                            80, 80
                        ).into(binding.image)
                }
                uri.startsWith("/") -> {
                    val stream = File(uri)
                    if (stream.exists()) {
                        // decodeFile returns null for data it cannot decode, which clears the
                        // view; a missing file leaves the view unchanged.
                        val bitmap: Bitmap? = BitmapFactory.decodeFile(stream.absolutePath)
                        binding.image.setImageBitmap(bitmap)
                    }
                }
                else -> {
                    // content URI: load through the content resolver
                    val bitmap: Bitmap? = try {
                        MediaStore.Images.Media.getBitmap(
                            binding.root.context.contentResolver, Uri.parse(uri)
                        )
                    } catch (e: Exception) {
                        // Any failure to read the content gives a null bitmap, which clears the
                        // view instead of throwing.
                        null
                    }
                    binding.image.setImageBitmap(bitmap)
                }
            }
            // adapterPosition is read when the tap happens, so it reflects moves since binding and
            // can be NO_POSITION (-1) for a row being removed.
            binding.root.setOnClickListener { clickListener.onImageClick(adapterPosition) }
            if (deleteMode) binding.btnDeleteImage.show()
            else binding.btnDeleteImage.hide()
            binding.btnDeleteImage.setOnClickListener { clickListener.onDeleteClick(adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ImageDeleteBinding>(
            LayoutInflater.from(parent.context), R.layout.pb_item_image, parent, false
        )
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(val binding: ImageDeleteBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both callbacks receive an index into imageList.
     */
    interface ImageClickListener {
        fun onImageClick(adapterPosition: Int)
        fun onDeleteClick(adapterPosition: Int)
    }
}
