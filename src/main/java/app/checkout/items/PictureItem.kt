/*
 * Shows one picture URL, loaded by Glide and center-cropped into a framed ImageView, and reflects
 * a selection flag on the frame. selected is read only during bind, so a change to it takes effect
 * on the next rebind.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.FrameImageBinding
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem

import java.util.regex.Pattern

class PictureItem(val picture: String) : BindableItem<ViewBinding>() {
    var selected: Boolean = false

    override fun getLayout(): Int = R.layout.frame_image

    override fun bind(viewBinding: ViewBinding, position: Int) {
        with(viewBinding as FrameImageBinding) {
            // Restores the missing slash of URLs given as "https:/host..."
            ((if (Pattern.compile("https:\\/[a-z].*").matcher(picture).matches()) {
                picture.replace(":/", "://")
            }
            else { picture })).let { imageUrl ->
                Glide.with(root).load(imageUrl).centerCrop().into(imageView)
            }
            root.isSelected = selected
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
        if (imageView == null) {
            val resourceName = view.resources.getResourceName(R.id.image_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FrameImageBinding(view as FrameLayout, imageView)
    }
}
