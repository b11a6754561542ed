/*
 * Glue for Groupie rows and Glide: invoking a ClickCallback, fading in a manufacturer avatar once
 * its image is ready, listing an adapter's items, and reaching item change notification and the
 * adapter's click listener under other names.
 */
package app.checkout.items

import android.graphics.drawable.Drawable
import app.databinding.ProfileHeaderBinding
import app.ui.callbacks.ClickCallback
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal fun ClickCallback.onClick(item: Any?) = invoke(item)

/** Fades the manufacturer's image in once Glide has it. */
class ManufacturerImageListener(private val binding: ProfileHeaderBinding) : RequestListener<Drawable> {
    // Returning false leaves failure handling to Glide, such as showing an error drawable.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean,
    ): Boolean {
        // Animates alpha from its current value up to 1, so the layout's starting alpha decides
        // whether this is seen as a fade.
        binding.avatarImage.animate().alpha(1f)
        // Returning false lets Glide still set the drawable on the target itself.
        return false
    }
}

/**
 * Builds a new list with getItem on each read, so later adapter changes do not appear in a list
 * already taken.
 */
internal val GroupAdapter<*>.items: List<Item<*>> get() = List(itemCount) { getItem(it) }

/** The adapter an item reports its changes to; Groupie's Item.notifyChanged does that. */
internal val Item<*>.observer: Item<*>? get() = this
/**
 * The receiver is ignored; only the item argument is notified, and the payload is passed on.
 */
internal fun Item<*>.notifyItemChanged(item: Item<*>, payload: Any?) = item.notifyChanged(payload)
internal var GroupAdapter<*>.itemClickListener: OnItemClickListener?
    get() = onItemClickListener
    set(listener) = setOnItemClickListener(listener)
