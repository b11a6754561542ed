/*
 * Describes one action button row: the constructors store the label, styling resources, outline
 * flag and click listener, and i applies them to an ActionsBinding in a fixed order. j builds that
 * binding from an inflated root. d names the actions layout, and e makes an outlined button take
 * half the grid span. In i, a custom text appearance replaces the default outlined or raised
 * style. The background tint, container style, left drawable and text colour are then set on top
 * of whichever base style was chosen.
 */
package app.checkout.items

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.databinding.ActionsBinding
import com.zalritia.app.R

class ButtonItem : y7.a_2<c2.a_2> {
    /**
     * Assigned at the start of every bind in i; as with any lateinit property, reading it before
     * the first bind throws.
     */
    lateinit var binding: ActionsBinding

    val actionButtonLabel: String?
    val actionButtonTextAppearanceRes: Int?
    val styleRes: Int?
    val actionButtonBackgroundTintColorRes: Int?
    val leftDrawableRes: Int?
    val actionButtonTextColorRes: Int?
    val actionButtonEnabled: Boolean
    val outlined: Boolean
    val clickListener: View.OnClickListener?

    // Each set bit of [defaults] makes the matching argument fall back to its default.
    constructor(
        actionButtonLabel: String?,
        actionButtonTextAppearanceRes: Int?,
        styleRes: Int?,
        actionButtonBackgroundTintColorRes: Int?,
        leftDrawableRes: Int?,
        actionButtonTextColorRes: Int?,
        outlined: Boolean,
        clickListener: View.OnClickListener?,
        defaults: Int
    ) : super() {
        this.actionButtonLabel = actionButtonLabel
        // Bits in use: 2 for the text appearance, 4 for the container style, 8 for the background
        // tint, 0x10 for the left drawable, 0x20 for the text colour and 0x80 for outlined, which
        // falls back to false; the label and click listener are never masked. For example,
        // defaults 0x12 nulls the text appearance and the left drawable and keeps the rest.
        this.actionButtonTextAppearanceRes = if ((defaults and 2) != 0) null else actionButtonTextAppearanceRes

        this.styleRes = if ((defaults and 4) != 0) null else styleRes

        this.actionButtonBackgroundTintColorRes =
            if ((defaults and 8) != 0) null else actionButtonBackgroundTintColorRes
        this.leftDrawableRes = if ((defaults and 0x10) != 0) null else leftDrawableRes
        this.actionButtonTextColorRes = if ((defaults and 0x20) != 0) null else actionButtonTextColorRes
        // No bit covers this, so every instance starts enabled and i passes true to the button.
        this.actionButtonEnabled = true
        this.outlined = if ((defaults and 0x80) != 0) false else outlined
        this.clickListener = clickListener
    }

    /**
     * The form callers write with names: actionTextColor the text appearance, actionIcon the
     * container style, actionColor the background tint, icon the left drawable and tint the text
     * colour. A button with an icon is an outlined one, half the span wide.
     */
    constructor(
        title: String?,
        actionTextColor: Int? = null,
        actionIcon: Int? = null,
        actionColor: Int? = null,
        icon: Int? = null,
        tint: Int? = null,
        onContentClicked: View.OnClickListener? = null
    ) : this(title, actionTextColor, actionIcon, actionColor, icon, tint, icon != null, onContentClicked, 0)

    override fun d(): Int {
        return R.layout.actions
    }

    override fun e(spanCount: Int): Int {
        // Integer division: with a span count of 4 an outlined button takes 2 columns, and with 3
        // it takes 1, while a filled button takes the whole span.
        return if (outlined) (spanCount / 2) else spanCount
    }

    override fun i(viewBinding: c2.a_2, position: Int) {
        binding = viewBinding as ActionsBinding

        // Stays null unless a text appearance is applied below; the outlined or raised base style
        // is used only while it is null, so a custom appearance replaces that style rather than
        // being layered on it.
        var actionButton: Unit? = null

        val context = binding.root.getContext()

        // Formatting with %s turns a null label into the text null instead of failing.
        binding.button.setText(String.format("%s", actionButtonLabel))

        // A null listener clears whatever listener the button already had.
        binding.button.setOnClickListener(clickListener)

        if (actionButtonTextAppearanceRes != null) {
            e.a_2(binding.button).a(l2.e_2(actionButtonTextAppearanceRes!!))
            actionButton = Unit
        }

        if (actionButton == null) {
            if (outlined) {
                e.a_2(binding.button).a(l2.e_2(R.style.OutlinedButton))

                // Read after the OutlinedButton style is applied, then fed back into the
                // programmatic style below along with the other attributes.
                val width = binding.button.layoutParams.width

                // Programmatic style for the button itself
                val buttonApplier = e.a_2(binding.button)
                val buttonStyle = l2.c_2()
                val buttonStyles = ArrayList<l2.f>()
                val buttonAttributes = buttonStyle.a
                buttonAttributes.put(h2.a_2.b[11], com.bumptech.glide.d_2.F(64))
                buttonAttributes.put(h2.a_2.b[10], width)
                buttonAttributes.put(h2.a_2.a[1], i2.b_2())
                // The list was just created and is still empty, so the style is always given this
                // name.
                if (buttonStyles.size == 0) {
                    buttonStyle.b = "a programmatic style"
                }
                if (!buttonAttributes.isEmpty()) {
                    buttonStyles.add(l2.d_2(buttonStyle))
                    l2.c_2()
                }
                buttonApplier.a(
                    when (buttonStyles.size) {
                        0 -> l2.a_2.a
                        1 -> buttonStyles.first()
                        else -> l2.b_2("a programmatic style", buttonStyles)
                    }
                )

                // Programmatic style for the button's container
                val containerApplier = e.a_2(binding.buttonContainer)
                // The button container gets its own programmatic style, built the same way with
                // two attributes.
                val containerStyle = l2.c_2()
                val containerStyles = ArrayList<l2.f>()
                val containerAttributes = containerStyle.a
                containerAttributes.put(h2.a_2.b[6], i2.a_2())
                containerAttributes.put(h2.a_2.b[4], i2.a_2())
                if (containerStyles.size == 0) {
                    containerStyle.b = "a programmatic style"
                }
                if (!containerAttributes.isEmpty()) {
                    containerStyles.add(l2.d_2(containerStyle))
                    l2.c_2()
                }
                containerApplier.a(
                    when (containerStyles.size) {
                        0 -> l2.a_2.a
                        1 -> containerStyles.first()
                        else -> l2.b_2("a programmatic style", containerStyles)
                    }
                )
            } else {
                // A button with no text appearance that is not outlined gets the raised style.
                e.a_2(binding.button).a(l2.e_2(R.style.RaisedButton))
            }
        }

        // Applied after the base style so this tint takes precedence; with no tint resource, the
        // style's own background tint stays.
        if (actionButtonBackgroundTintColorRes != null) {
            val buttonColor: ColorStateList = android.support.v4.media.session.a_2.d(
                U0.b_2.a(context, actionButtonBackgroundTintColorRes!!)
            )
            binding.button.setBackgroundTintList(buttonColor)
        }

        // Without an explicit style, the container is centred for outlined buttons and
        // right-aligned for the others.
        if (styleRes != null) {
            H.O_2.F(binding.buttonContainer, styleRes!!)
        } else {
            H.O_2.F(
                binding.buttonContainer,
                if (outlined) R.style.ActionLayout_Center else R.style.ActionLayout_Right
            )
        }

        // The else branch removes any compound drawable the button already had.
        if (leftDrawableRes != null) {
            binding.button.setCompoundDrawablesWithIntrinsicBounds(
                leftDrawableRes!!, 0, 0, 0
            )
        } else {
            binding.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Without a text colour resource, the colour from the base style or text appearance is
        // kept.
        if (actionButtonTextColorRes != null) {
            android.support.v4.media.session.a_2.E(
                binding.button,
                U0.b_2.a(context, actionButtonTextColorRes!!)
            )
        }

        // Any exception from setting the enabled state is caught and ignored, so the bind still
        // finishes.
        try {
            binding.button.isEnabled = actionButtonEnabled
        } catch (ignore: Exception) {
        }
    }

    /**
     * Only the button is looked up by ID; if it is missing, a NullPointerException names the
     * resource. The root is cast to LinearLayout and passed twice, so the button container is the
     * root itself.
     */
    override fun j(view: View): c2.a_2 {
        val button = T2.i_2.m<Button>(
            view,
            R.id.button
        )
        if (button == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                        view.getResources().getResourceName(R.id.button)
            )
        }

        val layout = view as LinearLayout
        return ActionsBinding(
            layout,
            button,
            layout
        )
    }
}
