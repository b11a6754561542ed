/*
 * Shows a single text field with a hint and a trailing button, bound from a preset text, a hint
 * and an optional icon. Pressing the button hands the field's current text to listener; typing
 * alone triggers nothing, so the text reaches the caller only through that click.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.SearchBarBinding
import app.items.AbstractItem
import com.google.android.material.textfield.TextInputEditText

class IconInputItem(
    val text: String? = null,
    @StringRes val hintRes: Int = R.string.voucher_hint,
    @DrawableRes val iconRes: Int? = null,
    val listener: (String) -> Unit,
) : AbstractItem<SearchBarBinding>() {

    lateinit var binding: SearchBarBinding

    override fun getLayoutRes() = R.layout.search_bar

    override fun bindView(
        viewBinding: SearchBarBinding,
        position: Int,
    ) {
        this.binding = viewBinding

        viewBinding.editText.setHint(hintRes)
        // A null text leaves the field empty; because every bind sets it, a recycled row does not
        // keep the previous item's input.
        binding.editText.setText(text)

        // With iconRes null the button keeps whatever image it already has, from the layout or an
        // earlier bind.
        iconRes?.let(binding.clearButton::setImageResource)

        binding.clearButton.setOnClickListener {
            listener(binding.editText.text.toString())
        }
    }

    // Looks up every child view; the first missing one is reported by its resource name.
    override fun createBinding(view: View): SearchBarBinding {
        var id = 2131362068
        run {
            val clearButton = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131362371
            val editText = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            return SearchBarBinding(view as FrameLayout, clearButton, editText)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
