/*
 * Shows the details of one order as a list of expandable sections. loadData reads an order id from
 * the arguments and, if the view model returns a token, asks the view model's api for that order.
 * observeData watches both the order (addressesView) and the address list (addressesResult), and
 * either one changing rebuilds the whole list from whatever both hold at that moment.
 * populateItems builds a flat list of items, then replaces the shared GroupAdapter's contents with
 * it. detachObservers undoes the two observations that observeData sets up.
 */
package com.zalritia.app.ui.account

import factory.ViewModelFactoryProducer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.callbacks.AddressesViewModel
import app.checkout.items.AddressItem
import app.checkout.items.CheckableItem
import app.checkout.items.ContentItem
import app.checkout.items.DetailRowItem
import app.checkout.items.OrderHeaderItem
import app.checkout.items.OrderHistorySection
import app.checkout.items.ProductRowItem
import app.checkout.items.TextItem
import app.databinding.ListBinding
import app.groups.ExpandableGroup
import app.groups.GroupAdapter
import app.lambda.LambdaDispatcher
import app.main.BaseBindingFragment
import app.ui.clicks.ClickDispatcher
import app.utils.ListUtils
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.customer.Address
import com.zalritia.app.model.api.orders.Order
import com.zalritia.app.model.api.orders.OrderRequest

class OrderFragment : BaseBindingFragment<ListBinding>() 
{
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding {
        return ListBinding.inflate(inflater, container, false)
    }

    private val viewModel: AddressesViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(29, this))
    /**
     * The adapter belongs to the fragment instance, not to a view, so each new RecyclerView built
     * in onCreateView is given this same adapter.
     */
    private val adapter = GroupAdapter()

    //Creates recyclerview display
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is used only after the super call, and the method returns the binding root
        // rather than the view super returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.mainRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mainRecyclerView.adapter = adapter
        return binding.root
    }

    //Track screen
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen counts as another page view.
        trackPage("/compte/commande/detail")
    }

    //Observers
    override fun observeData() {
        // The observed value is ignored: populateItems reads both LiveData values again, so the
        // list is right no matter which of the two arrives first.
        viewModel.addressesView.observe(viewLifecycleOwner) {
            viewModel.populateItems()
        }
        viewModel.addressesResult.observe(viewLifecycleOwner) {
            viewModel.populateItems()
        }
        // The close listener is set here, so it is set again each time observeData runs.
        binding.closeButton.setOnClickListener(
            ClickDispatcher(6, this)
        )
    }

    /**
     * LiveData.removeObservers(owner) drops every observer tied to viewLifecycleOwner on these two
     * LiveData, not only the lambdas added above.
     */
    override fun detachObservers() {
        viewModel.addressesView.removeObservers(viewLifecycleOwner)
        viewModel.addressesResult.removeObservers(viewLifecycleOwner)
    }

    //Data fetcher
    override fun loadData() {
        // With no arguments, or with no token, no request is sent, but the title is still set. A
        // missing "order_id" key reads as 0.
        arguments?.let { bundle ->
            val orderId = bundle.getLong("order_id")
            val model = viewModel
            model.getToken()?.let { token ->
                model.api.getOrder(OrderRequest(orderId, token), LambdaDispatcher(16, model))
            }
        }
        binding.titleText.setText(R.string.order_detail_title)
    }


    /**
     * Exposes the private extension populateItems to code outside the class.
     */
    companion object {
        /** Rebuilds the list from the view model's order and addresses (OrderFragmentObserver's call). */
        fun populateItems(fragment: OrderFragment) = with(fragment) { viewModel.populateItems() }
    }

    //Populates the recyclerView as per viewModel
    private fun AddressesViewModel.populateItems() {
        // When the status is not AUTHENTICATED the adapter is left untouched. When it is
        // AUTHENTICATED but there is no order, the adapter is cleared and left empty.
        if (this.loginStatus.value == LoginStatus.AUTHENTICATED) {
            val items = ArrayList<Any>()
            val order = this.addressesView.value as Order?
            order?.let {
                items += OrderHeaderItem(order = it)

                // Unchecked cast. The delivery section uses the first address whose id equals
                // deliveryAddressId. With no match or no list, the section and its leading
                // CheckableItem are both skipped.
                val addresses = this.addressesResult.value as List<Address>?
                addresses?.let { addrList ->
                    addrList.firstOrNull { addr -> addr.id == order.deliveryAddressId }?.let { addr ->
                        items += CheckableItem(height = 4,
                            checked = true)
                        items += ExpandableGroup(DetailRowItem(title = getString(R.string.order_delivery_address))).apply {
                            add(AddressItem(address = addr,
                                isSelect = false))
                        }
                    }
                }
                // The same list is searched again for the invoice address, so if both ids are
                // equal the one address is shown in both sections.
                addresses?.let { addrList ->
                    addrList.firstOrNull { addr -> addr.id == order.invoiceAddressId }?.let { addr ->
                        items += CheckableItem(height = 4,
                            checked = true)
                        items += ExpandableGroup(DetailRowItem(title = getString(R.string.order_billing_address))).apply {
                            add(AddressItem(address = addr,
                                isSelect = false))
                        }
                    }
                }

                order.payment?.let { payment ->
                    items += CheckableItem(height = 4,
                        checked = true)
                    items += ExpandableGroup(DetailRowItem(title = getString(R.string.order_payment))).apply {
                        add(ProductRowItem(text = payment))
                    }
                }

                // The delay is looked up by order.langId. If that key is missing, the whole
                // delivery section is skipped even when carrierName is set. A null carrierName
                // shows as empty text.
                order.carrierDelay[order.langId]?.let { delay ->
                    items += CheckableItem(height = 4,
                        checked = true)
                    items += ExpandableGroup(DetailRowItem(title = getString(R.string.order_delivery_details))).apply {
                        add(ProductRowItem(text = order.carrierName ?: ""))
                        add(ContentItem(text = delay,
                            align = 2))
                    }
                }

                if (ListUtils.isNotEmpty(order.history)) {
                    items += CheckableItem(height = 4,
                        checked = true)
                    items += ExpandableGroup(DetailRowItem(title = getString(R.string.order_history)))
                        .apply {
                            add(OrderHistorySection(order = order))
                        }
                }
                // The content group has a fixed order: a count and tax-included total row, then an
                // optional shipping row, then an optional discount row, and always a total-paid
                // row last. A null products list counts as 0.
                if (ListUtils.isNotEmpty(order.products)) {
                    items += CheckableItem(height = 4,
                        checked = true)
                    items += ExpandableGroup(DetailRowItem(title = getString(R.string.order_content))).apply {
                        add(DetailRowItem(title = getString(R.string.order_products_number,
                            order.products?.size ?: 0),
                            value = getString(R.string.price_placeholder,
                                order.totalProductsTaxIncluded),
                            icon = R.drawable.ic_parent_16dp,
                            colorTextRes = null,
                            level = 2))
                        // Shipping is shown only when there is a carrier. A totalShipping of
                        // exactly 0.0 shows the free-shipping string instead of a price. The icon
                        // is chosen by exact string match, so "chronopost food" would get the
                        // default icon.
                        order.carrierName?.let {
                            add(ProductRowItem(text = getString(R.string.order_shipping),
                                content = if (order.totalShipping == 0.0) getString(R.string.free_shipping_2)
                                else getString(R.string.price_placeholder, order.totalShipping),
                                iconRes = if (order.carrierName == "Chronopost Food") R.drawable.ic_shipping_chrono_24dp
                                else R.drawable.ic_shipping_24dp))
                        }
                        // Only a strictly positive discount gets a row; 0.0 or a negative value
                        // adds nothing.
                        if (order.totalDiscounts > 0.0) {
                            add(ProductRowItem(text = getString(R.string.order_discount),
                                content = getString(R.string.price_minus_placeholder,
                                    order.totalDiscounts)))
                        }
                        add(TextItem(getString(R.string.order_total), getString(R.string.price_placeholder, order.totalPaid)))
                    }
                }
            }

            // The list is cleared and then filled, so each rebuild fully replaces the earlier
            // items instead of merging with them.
            adapter.clear()
            adapter.update(items, null)
        }
    }

}
