/*
 * Helpers for item views: tinting compound drawables, a Glide target that places a loaded image at
 * a button's start, and an error log call.
 */
package app.checkout.items

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Tints the text view's compound drawables. */
fun setDrawableTint(view: TextView, color: Int) =
    TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color))

/** A Glide target that shows the loaded image as the button's leading icon. */
class ImageTarget(private val button: Button) : CustomTarget<Drawable>() {
    // Fills only the left slot, with the drawable sized to its own intrinsic bounds.
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) =
        button.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)

    // When Glide clears the load, the placeholder, which may be null, replaces the released image
    // in the same slot.
    override fun onLoadCleared(placeholder: Drawable?) =
        button.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
}

/**
 * Takes the message first and the tag second, the reverse of Log.e's order.
 */
fun LOGE(message: String, tag: String) {
    android.util.Log.e(tag, message)
}
