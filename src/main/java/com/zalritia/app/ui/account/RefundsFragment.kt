/*
 * Lists refund vouchers in a RecyclerView backed by a GroupAdapter that lives as long as the
 * fragment. The ordersSlip LiveData is handled by a RefundsCallback built with this fragment.
 * loadData only sets the title and starts no request, so the list fills only when ordersSlip gets
 * a value. detachObservers removes the ordersSlip observer.
 */
package com.zalritia.app.ui.account

import androidx.lifecycle.ViewModelProvider
import app.account.callbacks.SwitchedSupplier
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.callbacks.OrdersSlipViewModel
import app.account.callbacks.RefundsCallback
import app.databinding.ListBinding
import app.groups.GroupAdapter
import app.main.BaseBindingFragment
import app.ui.clicks.ClickDispatcher
import com.zalritia.app.R

class RefundsFragment : BaseBindingFragment<ListBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding {
        return ListBinding.inflate(inflater, container, false)
    }
    
    /**
     * Both the view model and the adapter are public, so code outside this class can reach them.
     */
    val viewModel: OrdersSlipViewModel by viewModels { SwitchedSupplier<ViewModelProvider.Factory>(2, this)() as ViewModelProvider.Factory }
    val adapter = GroupAdapter()
    
    //Creates the recyclerView display
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.mainRecyclerView.layoutManager = LinearLayoutManager(context)
        // The same adapter object is attached to every new view, so any items it holds carry over
        // when the view is recreated.
        binding.mainRecyclerView.adapter = adapter
        return binding.root
    }

    //Track screen
    override fun onResume() {
        super.onResume()
        trackPage("/compte/avoir")
    }

    //Observers
    override fun observeData() {
        viewModel.ordersSlip.observe(
            viewLifecycleOwner,
            RefundsCallback(this, 1)
        )
        binding.closeButton.setOnClickListener(
            ClickDispatcher(8, this)
        )
    }
    /**
     * Removes every observer tied to viewLifecycleOwner on ordersSlip; the close listener stays in
     * place.
     */
    override fun detachObservers() {
        viewModel.ordersSlip.removeObservers(viewLifecycleOwner)
    }

    //Data fetcher
    override fun loadData() {
        binding.titleText.setText(R.string.order_refunds_vouchers)
    }
}
