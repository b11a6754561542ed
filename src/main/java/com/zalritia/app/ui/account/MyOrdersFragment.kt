/*
 * Shows the signed-in user's orders in a vertical list, narrowed by the status picked in a radio
 * group. Both the orders LiveData and the radio group listener lead to refreshOrders, which reads
 * the current statusFilter, rebuilds the rows and passes them to the one ordersAdapter. Each order
 * row navigates, with its id, to either the invoice viewer or the order details screen.
 */
package com.zalritia.app.ui.account

import factory.ViewModelFactoryProducer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.callbacks.OrderFilter
import app.account.callbacks.OrdersViewModel
import adapter.ItemsAdapter
import app.main.BaseBindingFragment
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import app.databinding.MyOrdersBinding
import app.checkout.items.ContentItem
import app.checkout.items.OrderItem

/**
 *
 * Lists the user's orders, filtered by their status.
 *
 */

class MyOrdersFragment : BaseBindingFragment<MyOrdersBinding>() {

    // session view model
    val ownerViewModel by viewModels<OrdersViewModel>(factoryProducer = ViewModelFactoryProducer(28, this))

    // binding related members
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = MyOrdersBinding.inflate(inflater, parent, false)
    override fun detachObservers() {
        ownerViewModel.orders.removeObservers(viewLifecycleOwner)
    }

    override fun attachObservers() {

        // order items
        ownerViewModel.orders.observe(viewLifecycleOwner) { refreshOrders() }
        // Changing the checked button only stores a new filter and rebuilds the rows from the
        // orders already held; no request is made. Any id other than the two named buttons maps to
        // ALL.
        binding!!.statusGroup.setOnCheckedChangeListener { _, checkedId ->
            statusFilter = when (checkedId) {
                R.id.proceedingButton -> OrderFilter.PROCEEDING
                R.id.canceledButton -> OrderFilter.CANCELED
                else -> OrderFilter.ALL
            }
            refreshOrders()
        }
        binding!!.backButton.setOnClickListener { findNavController().popBackStack() }
    }

    override fun initViews() {
        showSpinner(binding!!.spinner)
        // The statusGroup listener is set after this (attachObservers), so statusFilter starts as
        // PROCEEDING to match.
        binding!!.statusGroup.check(R.id.proceedingButton)
        // setting title
        binding!!.titleText.setText(R.string.my_orders_header)
    }

    // list and filter
    private val ordersAdapter = ItemsAdapter()
    /**
     * Read by refreshOrders on every rebuild and replaced by the radio group listener.
     */
    var statusFilter = OrderFilter.PROCEEDING

    // lifecycle overrides
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, parent, savedInstanceState)

        // The adapter is a fragment field, so a recreated view attaches the same adapter instance.
        binding!!.mainRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyOrdersFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = ordersAdapter
        }

        return binding!!.root
    }

    /** list methods */

    fun refreshOrders() {
        // When the user is not authenticated nothing is rebuilt, and the adapter keeps whatever
        // rows it had.
        if (ownerViewModel.loginStatus.value == LoginStatus.AUTHENTICATED) {
            val itemsList = ArrayList<Any>()

            // A null or empty list gives a single message row. A non-empty list whose orders all
            // fail the filter gives no rows. For example, with the filter at CANCELED, only orders
            // whose isCanceled is true are added.
            if (!ownerViewModel.orders.value.isNullOrEmpty()) {

                ownerViewModel.orders.value?.let { orders ->
                    for (order in orders) {

                        if ((statusFilter == OrderFilter.ALL)
                            || (statusFilter == OrderFilter.CANCELED && order.isCanceled)
                            || (statusFilter == OrderFilter.PROCEEDING && order.isProceeding())) {

                            // The first callback opens the invoice viewer and the second opens the
                            // order details. Each passes the id under the order_id key, which the
                            // invoice viewer reads.
                            itemsList.add(OrderItem(order,
                                { selected -> findNavController().navigate(R.id.invoiceViewerFragment, bundleOf("order_id" to selected)) },
                                { selected -> findNavController().navigate(R.id.orderDetailsFragment, bundleOf("order_id" to selected)) })
                            )
                        }
                    }
                }
            } else {
                itemsList.add(ContentItem(getString(R.string.no_order_string)))
            }
            // clear runs before update on every rebuild, even when itemsList is empty.
            ordersAdapter.apply {
                clear()
                update(itemsList, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        navigateTo("/compte/commandes")
    }

    companion object {
        val initialFilter = 0
        val myOrdersTag by lazy { MyOrdersFragment::class.java.simpleName }
    }
}
