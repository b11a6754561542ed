/*
 * Shows a title over a description and optionally reacts to taps on the whole row. The
 * description's text and color are chosen on each bind from subtitle and colorRes, so every bind
 * overwrites what a recycled row showed before.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.StatsBinding
import app.items.AbstractItem

class TextItem(
    val title: String?,
    val subtitle: String?,
    @ColorRes val colorRes: Int? = R.color.on_background_200,
    val onClick: View.OnClickListener? = null,
) : AbstractItem<StatsBinding>() {

    lateinit var binding: StatsBinding

    override fun getLayoutRes() = R.layout.stats

    override fun bindView(viewBinding: StatsBinding, position: Int) {
        this.binding = viewBinding

        viewBinding.titleText.text = title

        // Three cases: null gives an empty line, an empty string shows the error string resource,
        // and any other value is shown as given, so "Paid" stays "Paid".
        binding.descriptionText.text = when {
            subtitle == null -> ""
            subtitle.isEmpty() -> binding.root.context.getString(R.string.error)
            else -> String.format("%s", subtitle)
        }

        val ctx = viewBinding.root.context
        // The default is on_background_200; passing null explicitly selects on_background instead.
        binding.descriptionText.setTextColor(
            ContextCompat.getColor(ctx, colorRes ?: R.color.on_background)
        )

        // A null onClick removes any listener a recycled row still carried.
        binding.root.setOnClickListener(onClick)
    }

    // Looks up every child view; the first missing one is reported by its resource name.
    override fun createBinding(view: View): StatsBinding {
        var id = 2131362368
        run {
            val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131362371
            val descriptionText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            return StatsBinding(view as FrameLayout, titleText, descriptionText)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
