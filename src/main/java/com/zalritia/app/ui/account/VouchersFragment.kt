/*
 * Shows the logged-in customer's vouchers as a vertical list, one item per voucher, each with a
 * text built from its money discount, percent discount, free shipping and gift product.
 * onCreateView attaches the adapter to the recycler view. attachObservers subscribes to the view
 * model's vouchers and voucherStateView, and each emission from either one calls updateVouchers.
 * updateVouchers reads the current value of both and rebuilds the whole list. detachObservers
 * removes the same two observers.
 */
package com.zalritia.app.ui.account

import androidx.lifecycle.ViewModelProvider
import app.account.callbacks.SwitchedSupplier
import app.account.callbacks.VouchersViewModel
import adapter.GroupAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import databinding.ListBinding
import groups.Group
import app.checkout.items.ContentItem
import app.checkout.items.VoucherItem
import app.main.BaseBindingFragment

/**
 * Displays the customer's vouchers.
 */
class VouchersFragment :
    BaseBindingFragment<ListBinding>() {

    companion object {
        private val tag by lazy { VouchersFragment::class.java.simpleName }

        /** Rebuilds the voucher list when the customer is logged in. */
        fun updateVouchers(fragment: VouchersFragment){
            // When the customer is not authenticated, the method returns before clearing the
            // adapter, so the items already shown stay on screen.
            if (fragment.viewModel.loginStatus.value != LoginStatus.AUTHENTICATED) return
            val vouchers = mutableListOf<Group>()
            // A null or empty voucher list produces a single content item with the no-voucher
            // message instead of voucher rows.
            if (fragment.viewModel.vouchers.value.isNullOrEmpty()) {
                vouchers.add(ContentItem(fragment.getString(R.string.no_voucher)))
            } else {
                fragment.viewModel.vouchers.value?.forEach { voucher ->
                    val components = mutableListOf<String>()
                    // Each benefit the voucher has adds one part, and the parts are joined with "
                    // + ". For example, a positive amount plus free shipping gives "<amount text>
                    // + <free shipping text>". A voucher with no benefit gets an empty text.
                    if (voucher.reductionAmount > 0) {
                        components.add(fragment.getString(R.string.voucher_discount_amount, voucher.reductionAmount))
                    }
                    if (voucher.reductionPercent > 0) {
                        // toInt drops any fraction of the percent before it is formatted.
                        components.add(fragment.getString(R.string.voucher_discount_percent, voucher.reductionPercent.toInt()))
                    }
                    if (voucher.freeShipping) {
                        components.add(fragment.getString(R.string.voucher_free_shipment))
                    }
                    if (voucher.giftProduct > 0) {
                        // The gift's name is looked up by id in voucherStateView. If that list is
                        // not loaded yet or lacks the id, no part is added, which is why a change
                        // to voucherStateView also triggers a rebuild.
                        fragment.viewModel.voucherStateView.value?.find { it.id == voucher.giftProduct }?.let {
                            components.add(it.name)
                        }
                    }
                    val text = components.joinToString(" + ")
                    vouchers.add(VoucherItem(voucher, text))
                }
            }
            // Clearing first leaves the adapter holding only the freshly built list.
            fragment.adapter.clear()
            fragment.adapter.update(vouchers, null)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding {
        return ListBinding.inflate(inflater, container)
    }

    override fun setTitle() {
        binding!!.titleText.setText(R.string.vouchers_fragment_title)
    }

    override fun onResume() {
        super.onResume()
        trackScreen("/compte/reduction")
    }

    /** Refreshes the list when the vouchers or the products change. */
    override fun attachObservers() {
        viewModel.vouchers.observe(viewLifecycleOwner) {
            updateVouchers(this)
        }
        viewModel.voucherStateView.observe(viewLifecycleOwner) {
            updateVouchers(this)
        }
        binding!!.closeButton.setOnClickListener { activity?.onBackPressed() }
    }

    override fun detachObservers() {
        viewModel.vouchers.removeObservers(viewLifecycleOwner)
        viewModel.voucherStateView.removeObservers(viewLifecycleOwner)
    }

    val viewModel: VouchersViewModel by viewModels { SwitchedSupplier<ViewModelProvider.Factory>(3, this)() as ViewModelProvider.Factory }
    private val adapter = GroupAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass call has to come first, because binding is read with !! right after it.
        super.onCreateView(inflater, container, savedInstanceState)
        val recyclerView = binding!!.mainRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        return binding!!.root
    }
}
