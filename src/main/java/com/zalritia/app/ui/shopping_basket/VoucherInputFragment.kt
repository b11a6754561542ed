/*
 * Shows the shopping basket's voucher screen: an activity-shared view model loads the cart, and
 * each cart, loading or error emission drives the spinner, the loader and a list rebuilt from
 * scratch. setUpViews draws the list from whatever cart is cached, and onResume asks for a fresh
 * load only while needsReload is true. populateCart turns the cart summary into either an
 * empty-state block or an expandable summary group followed by a confirm button. Applied-discount
 * rows, a voucher input row and tappable cart discounts pass user actions to VoucherInputHandler,
 * VoucherClickListener or the voucherCode field.
 */
package com.zalritia.app.ui.shopping_basket

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.main.AppViewModelFactory
import app.main.BaseBindingFragment
import app.shoppingbasket.VoucherClickListener
import app.shoppingbasket.VoucherInputHandler
import app.shoppingbasket.VoucherViewModel
import com.zalritia.app.R
import app.databinding.ListBinding2
import groups.ExpandableGroup
import groups.GroupAdapter
import app.checkout.items.ButtonItem
import app.checkout.items.ContentItem
import app.checkout.items.DetailRowItem
import app.checkout.items.IconInputItem
import app.checkout.items.IconTextItem
import app.checkout.items.MultiTypeItem
import app.checkout.items.ProductRowItem
import app.checkout.items.TextItem
import utils.hasItems

class VoucherInputFragment : BaseBindingFragment<ListBinding2>() {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same cart, and the
     * cart outlives this fragment's view.
     */
    val viewModel: VoucherViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { AppViewModelFactory(context, 23) }
    )

    /**
     * A single adapter serves the whole screen; populateCart clears and refills it on every call.
     */
    private val adapter = GroupAdapter()

    override fun observeViewModel() {
        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
        binding.secondaryText.setOnClickListener(VoucherClickListener(this, 1))

        // Each cart emission ends the loading indicators and re-renders. The emitted value is
        // ignored because populateCart reads cartLiveData.value directly.
        viewModel.cartLiveData.observe(viewLifecycleOwner) { _ ->
            hideSpinner(binding.spinner)
            binding.loader.visibility = View.GONE

            populateCart()
        }

        // Comparing with true treats a null loading value as not loading.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) showSpinner(binding.spinner)
            else hideSpinner(binding.spinner)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            hideSpinner(binding.spinner)
            showError(error.message)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListBinding2 {
        return ListBinding2.inflate(inflater, container)
    }

    /**
     * Set to the code of whichever listed cart discount was last tapped.
     */
    var voucherCode: String? = null
    /**
     * Stays true until the first onResume starts a load. After that, resumes only track the page
     * unless something sets it back to true.
     */
    var needsReload = true

    override fun setUpViews() {
        // If no cart is cached yet, cartLiveData.value is null, so this first render shows the
        // empty-state content behind the spinner.
        showSpinner(binding.spinner)

        populateCart()

        binding.loader.visibility = View.VISIBLE
        binding.titleText.setText(R.string.title_voucher)
        binding.mainRecyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        if (needsReload) {
            binding.loader.visibility = View.VISIBLE
            viewModel.loadCart()

            needsReload = false
        }

        trackPage("/panier/recap")
    }

    fun refreshViews() = populateCart()

    private fun populateCart() {
        adapter.clear()

        val items = mutableListOf<Any>()
        // A null cart, a null summary or an empty product list all take this branch, and its
        // button finishes the activity.
        if (viewModel.cartLiveData.value?.summary?.products.isNullOrEmpty()) {
            items.add(ContentItem(getString(R.string.product_list_empty)))

            items.add(
                ButtonItem(
                    getString(R.string.checkout), R.style.TextAppearance_Button_Outline, null, null, null, null, false,
                    { requireActivity().finish() }, 0,
                )
            )
        }
        else viewModel.cartLiveData.value?.summary?.let {
            val group = ExpandableGroup(DetailRowItem(getString(R.string.summary)))
            // A missing cart or flag counts as not fresh, which picks the truck icon over the
            // refrigerator icon for the shipping row.
            val isFresh = viewModel.cartLiveData.value?.hasFresh ?: false

            if (viewModel.cartLiveData.value?.summary?.products.hasItems()) {
                // A null product count is shown as 0.
                group.add(DetailRowItem(getString(R.string.subtotal, it.countProducts() ?: 0), level = 2, value = getString(R.string.total_cart, it.totalProducts), icon = R.drawable.ic_calendar))

                if (it.discounts.isNotEmpty()) group.add(ProductRowItem(getString(R.string.discount), getString(R.string.total_discount, it.totalDiscounts)))

                // Free shipping replaces the shipping amount with a fixed label.
                group.add(IconTextItem(getString(R.string.shipping), if (it.freeShipping) getString(R.string.offered_shipping) else getString (R.string.total_cart, it.totalShipping), if (isFresh) R.drawable.ic_refrigerator else R.drawable.ic_truck))

                group.add(TextItem(getString(R.string.total_to_pay), getString(R.string.total_cart, it.totalPrice)))

                for (discount in it.discounts) {
                    // Tapping an applied discount asks whether to remove it.
                    group.add(MultiTypeItem(discount, VoucherInputHandler(this, 0)))
                }

                group.add(IconInputItem(listener = VoucherInputHandler(this, 1)))

                // Without an attached context the cart-level discount list is skipped, while the
                // rest of the group is still built.
                context?.let { ctx ->
                    if (viewModel.cartLiveData.value?.discounts.hasItems()) {
                        group.add(ContentItem(getString(R.string.title_discounts)))
                        val highlightColor = ContextCompat.getColor(ctx, R.color.subscription_highlight)

                        viewModel.cartLiveData.value?.discounts?.forEach { discount ->
                            val source = getString(R.string.discount_item_pattern, discount.code, discount.name)
                            // Colours the text before the first '-' (the discount code)
                            val spannable = SpannableStringBuilder(source).apply {
                                // Example: if the formatted text is "ABC - Spring", indexOf('-')
                                // is 4, so indices 0 to 4 colour "ABC ".
                                setSpan(
                                    ForegroundColorSpan(highlightColor),
                                    0,
                                    source.indexOf('-'),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            // The span is serialised to an HTML string so the colour is carried in
                            // the ContentItem text. Tapping the item stores the discount code in
                            // voucherCode.
                            group.add(
                                ContentItem(
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                        HtmlCompat.toHtml(spannable, 0)
                                    else
                                        Html.toHtml(spannable),
                                    action = { voucherCode = discount.code }
                                )
                            )
                        }
                    }
                }
            }

            // The group is added even when the inner product check fails, so it can appear with
            // only its header row.
            items.add(group)

            items.add(
                ButtonItem(
                    getString(R.string.ok), R.style.TextAppearance_Button, R.style.ButtonContainer, R.color.button_background,
                    null, null, false, VoucherClickListener(this, 2), 0,
                )
            )
        }

        // Hands the complete new list to the adapter after the clear at the top.
        adapter.update(items, null)

        binding.loader.visibility = View.GONE
    }

    /**
     * Detaches each observer registered in observeViewModel for this view lifecycle.
     */
    override fun removeObservers() {
        viewModel.cartLiveData.removeObservers(viewLifecycleOwner)
        viewModel.loadingLiveData.removeObservers(viewLifecycleOwner)
        viewModel.errorLiveData.removeObservers(viewLifecycleOwner)
    }
}
