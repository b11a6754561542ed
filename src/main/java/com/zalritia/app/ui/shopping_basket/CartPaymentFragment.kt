/*
 * Shows the payment step of the basket as a fragment. The fragment builds a view binding from the
 * inflated layout and sends button clicks and radio-group changes to listener objects, which are
 * told apart by an integer selector. It observes four view-model streams through the view
 * lifecycle and removes those same observers in unbindObservers. Each resume puts the screen back
 * into its loading state and asks the view model to load checkout again. The Stripe PaymentSheet
 * is built in onCreate, so it exists before any listener or observer that might present it.
 */
package com.zalritia.app.ui.shopping_basket

import T2.ViewLookup

import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.stripe.android.paymentsheet.PaymentSheet

import app.main.BaseBindingFragment

import app.databinding.CardFormBinding

import app.account.callbacks.CheckedChangeListener
import app.account.callbacks.LinkSpan
import app.account.callbacks.SwitchedSupplier

import search.ProductSearchDelegate

import app.shoppingbasket.PaymentClickListener
import app.shoppingbasket.PaymentResultHandler
import app.shoppingbasket.PaymentStateObserver
import app.shoppingbasket.CartPaymentViewModel
import app.shoppingbasket.FragmentTagSupplier

import N1.ObserverAdapter

import U0.ColorResolver

class CartPaymentFragment : BaseBindingFragment<CardFormBinding>() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var paymentSheet: PaymentSheet

    /**
     * The default viewModels owner is this fragment, so the instance survives configuration
     * changes but is not shared with the parent or sibling fragments.
     */
    val viewModel: CartPaymentViewModel by viewModels(
        factoryProducer = SwitchedSupplier(17, this),
    )

    // Inflates the layout and binds its views, failing on the first one that is missing.
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CardFormBinding {
        // The view is not attached here (attachToRoot false) because the fragment manager attaches
        // the returned root itself.
        val view = inflater.inflate(2131558475, container, false)
        // Returns Nothing, so it can sit on the right of each ?: and leave every bound val
        // non-null; the message names the resource of the missing id.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views that are checked but not kept still make a layout without them fail at inflation
        // rather than later.
        ViewLookup.findChildViewById<AppBarLayout>(view, 2131361975) ?: missingView(2131361975)
        val closeButton = ViewLookup.findChildViewById<ImageButton>(view, 2131361988) ?: missingView(2131361988)
        val bottomCard = ViewLookup.findChildViewById<MaterialCardView>(view, 2131362007) ?: missingView(2131362007)
        val firstButton = ViewLookup.findChildViewById<Button>(view, 2131362036) ?: missingView(2131362036)
        val secondButton = ViewLookup.findChildViewById<Button>(view, 2131362069) ?: missingView(2131362069)
        ViewLookup.findChildViewById<RadioButton>(view, 2131362156) ?: missingView(2131362156)
        ViewLookup.findChildViewById<TextView>(view, 2131362393) ?: missingView(2131362393)
        val titleText = ViewLookup.findChildViewById<TextView>(view, 2131362394) ?: missingView(2131362394)
        val loader = ViewLookup.findChildViewById<ConstraintLayout>(view, 2131362412) ?: missingView(2131362412)
        val optionGroup = ViewLookup.findChildViewById<RadioGroup>(view, 2131362591) ?: missingView(2131362591)
        val paypalContainer = ViewLookup.findChildViewById<FrameLayout>(view, 2131362594) ?: missingView(2131362594)
        ViewLookup.findChildViewById<RadioButton>(view, 2131362595) ?: missingView(2131362595)
        val paypalSpinner = ViewLookup.findChildViewById<ProgressBar>(view, 2131362596) ?: missingView(2131362596)
        ViewLookup.findChildViewById<TextView>(view, 2131362633) ?: missingView(2131362633)
        ViewLookup.findChildViewById<LinearLayout>(view, 2131362710) ?: missingView(2131362710)
        val infoText = ViewLookup.findChildViewById<TextView>(view, 2131362715) ?: missingView(2131362715)
        val spinner = ViewLookup.findChildViewById<ProgressBar>(view, 2131362741) ?: missingView(2131362741)
        ViewLookup.findChildViewById<TextView>(view, 2131362835) ?: missingView(2131362835)
        ViewLookup.findChildViewById<Toolbar>(view, 2131362855) ?: missingView(2131362855)
        val priceText = ViewLookup.findChildViewById<TextView>(view, 2131362860) ?: missingView(2131362860)

        // The root must be a CoordinatorLayout, or the cast throws ClassCastException; the
        // arguments must follow CardFormBinding's constructor order.
        return CardFormBinding(
            view as CoordinatorLayout,
            closeButton,
            bottomCard,
            firstButton,
            secondButton,
            titleText,
            loader,
            optionGroup,
            paypalContainer,
            paypalSpinner,
            infoText,
            spinner,
            priceText,
        )
    }

    /**
     * Clears exactly the four LiveData observed in bindListeners, so binding again does not stack
     * duplicate observers.
     */
    override fun unbindObservers() {
        with(viewModel) {
            cart.removeObservers(viewLifecycleOwner)
            paymentState.removeObservers(viewLifecycleOwner)
            messageEvent.removeObservers(viewLifecycleOwner)
            errorEvent.removeObservers(viewLifecycleOwner)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // PaymentSheet registers an activity-result launcher when it is constructed, so it has to
        // be created here, before the fragment is started.
        paymentSheet = PaymentSheet(this, PaymentResultHandler(this))
    }

    override fun bindListeners() {
        // One listener class handles three controls, selected by 0 for close, 1 for the first
        // button and 2 for the second button.
        binding.closeButton.setOnClickListener(PaymentClickListener(this, 0))
        binding.optionGroup.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        binding.firstButton.setOnClickListener(PaymentClickListener(this, 1))
        with(viewModel) {
            // Selectors 0 to 3 choose the handler for cart, message, error and payment state;
            // tying them to viewLifecycleOwner stops delivery once the view is destroyed.
            cart.observe(viewLifecycleOwner, ObserverAdapter(27, PaymentStateObserver(this@CartPaymentFragment, 0)))
            messageEvent.observe(viewLifecycleOwner, ObserverAdapter(27, PaymentStateObserver(this@CartPaymentFragment, 1)))
            errorEvent.observe(viewLifecycleOwner, ObserverAdapter(27, PaymentStateObserver(this@CartPaymentFragment, 2)))
            paymentState.observe(viewLifecycleOwner, ObserverAdapter(27, PaymentStateObserver(this@CartPaymentFragment, 3)))
        }
        binding.secondButton.setOnClickListener(PaymentClickListener(this, 2))
    }

    override fun setupViews() {
        android.support.v4.media.session.a_2.v(binding.spinner, context)
        with(binding) {
            // The string resource must carry markup: without styling, getText returns a plain
            // String and the cast below throws.
            val fullText: CharSequence = getText(2132017536)
            val spanned = fullText as SpannedString
            // Collects every <annotation> span across the whole text, in no guaranteed order.
            val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
            // This mutable copy takes the new spans, while offsets are still read from the
            // unchanged source.
            val spannableString = SpannableString(spanned)
            for (annotation in annotations) {
                val start = spanned.getSpanStart(annotation)
                val end = spanned.getSpanEnd(annotation)
                // Only the value "terms" gets a LinkSpan. Any other value, or a null context when
                // the fragment is detached, adds nothing. For example, an annotation over
                // characters 13 to 23 with value "terms" gets a LinkSpan over 13..23.
                val span: Any? = when {
                    annotation.value == "terms" -> {
                        context?.let { ctx ->
                            LinkSpan(ColorResolver.getColor(ctx, 2131100455))
                        }
                    }
                    else -> null
                }
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                span?.let { spannableString.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
            titleText.text = spannableString
            // Without a movement method, clickable spans in a TextView draw but ignore taps.
            titleText.movementMethod = LinkMovementMethod.getInstance()
            // The PayPal area and its spinner start hidden.
            paypalContainer.visibility = View.GONE
            paypalSpinner.visibility = View.GONE
            android.support.v4.media.session.a_2.v(paypalSpinner, context)
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Each resume resets to the loading state before checkout data is requested again.
            bottomCard.visibility = View.GONE
            loader.visibility = View.VISIBLE
        }
        with(viewModel) {
            loadCheckout(true, ProductSearchDelegate(3, this@CartPaymentFragment))
        }
        // Reported on every resume, not only the first.
        trackScreen("/checkout/paiement")
    }

    companion object {
        /**
         * Computed once, on first access, from FragmentTagSupplier.cartPaymentTag; lazyTag returns
         * the same Lazy instance.
         */
        @JvmField
        val tagLazy = lazy(FragmentTagSupplier.cartPaymentTag)
        val lazyTag get() = tagLazy

        /**
         * JvmStatic exposes this to Java callers as a static method that hands out the fragment's
         * binding.
         */
        @JvmStatic
        fun requireBinding(fragment: CartPaymentFragment) = fragment.binding
    }
}
