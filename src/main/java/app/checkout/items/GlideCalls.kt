/*
 * Gives Glide's request chain short extension names: get a manager for a context, load a model,
 * set a placeholder, crop to centre or circle, attach a listener and load into an ImageView. Each
 * one forwards its call unchanged.
 */
package app.checkout.items

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener

// Glide's request calls under the obfuscated names the items use.
internal fun RequestManager.n(model: Any?) = load(model)
internal fun com.bumptech.glide.manager.RequestManagerRetriever.f(context: android.content.Context) = get(context)
internal fun <T> RequestBuilder<T>.k(placeholderRes: Int) = placeholder(placeholderRes)
internal fun <T> RequestBuilder<T>.e() = centerCrop()
internal fun <T> RequestBuilder<T>.g() = circleCrop()
internal fun <T> RequestBuilder<T>.z(listener: RequestListener<T>) = listener(listener)
internal fun <T> RequestBuilder<T>.x(view: ImageView) = into(view)
