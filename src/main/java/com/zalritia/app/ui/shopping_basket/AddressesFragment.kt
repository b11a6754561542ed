/*
 * Shows the customer's addresses as checkable rows, with the cart's delivery address checked, plus
 * a loader and back, next and empty-text actions. On each resume it refreshes the cart and, when a
 * token exists, asks for the addresses. A change in either LiveData calls populate, which rebuilds
 * the rows from both current values and hides the loader. Picking an address saves it as the
 * delivery address through the view model.
 */
package com.zalritia.app.ui.shopping_basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.checkout.items.AddressItem
import app.databinding.CoordinatorRecyclerBinding
import app.main.BaseBindingFragment
import app.shoppingbasket.AddressesCallback
import app.shoppingbasket.AddressesClickListener
import app.shoppingbasket.AddressesResultHandler
import app.shoppingbasket.CartAddressViewModel
import app.shoppingbasket.FragmentTagSupplier
import com.zalritia.app.R
import com.zalritia.app.model.AddressType
import com.zalritia.app.model.api.customer.AddressesRequest
import handlers.AddressesLoadedHandler

/**
 * Checkout step 1: the customer's addresses, the cart's delivery address checked. Checking another
 * one sets it on the cart (UiCallback 15); "next" goes on to the carriers.
 */
class AddressesFragment : BaseBindingFragment<CoordinatorRecyclerBinding>() {

    /**
     * The factory comes from AddressesCallback kind 2 and is cast at first use.
     */
    val viewModel: CartAddressViewModel by viewModels(factoryProducer = { AddressesCallback(this, 2)() as ViewModelProvider.Factory })

    val adapter = app.adapter.GroupAdapter()

    /**
     * Gives the view model to code that holds only the fragment.
     */
    fun addressesViewModel() = viewModel

    fun showLoader(show: Boolean) {
        binding.loader.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CoordinatorRecyclerBinding.inflate(inflater, container, false)

    override fun setUpObservers() {
        binding.backButton.setOnClickListener(AddressesClickListener(this, 0))
        binding.actionButton.setOnClickListener(AddressesClickListener(this, 1))
        binding.emptyText.setOnClickListener(AddressesClickListener(this, 2))
        // Both observers run populate, so the rows match whichever answer arrives last.
        viewModel.cart.observe(viewLifecycleOwner) { populate() }
        viewModel.addresses.observe(viewLifecycleOwner) { populate() }
        viewModel.errorLiveData.observe(viewLifecycleOwner, AddressesResultHandler(this, 4))
    }

    override fun clearObservers() {
        viewModel.cart.removeObservers(viewLifecycleOwner)
        viewModel.addresses.removeObservers(viewLifecycleOwner)
        viewModel.errorLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun setUpViews() {
        binding.titleText.setText(R.string.title_addresses)
        binding.emptyText.setText(R.string.addAddressAction)
        binding.actionButton.setText(R.string.next)
        binding.mainRecyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        showLoader(true)
        viewModel.refreshCart(null)
        // Without a token no address request is made, and the loader stays until a cart change
        // runs populate.
        viewModel.getAuthToken()?.let { token ->
            viewModel.apiRepository.getAddresses(AddressesRequest(token), AddressesLoadedHandler(4, viewModel))
        }
        trackScreen("/checkout/adresses")
    }

    fun populate() {
        // Both values may be null. A missing cart leaves no address checked, and a missing list
        // shows no rows.
        val deliveryId = viewModel.cart.value?.deliveryAddressId
        adapter.clear()
        adapter.addAll(viewModel.addresses.value.orEmpty().map {
            AddressItem(it, it.id == deliveryId, AddressesResultHandler(this, 0), { address, _ -> viewModel.saveAddress(address, AddressType.DELIVERY, AddressesCallback(this, 0)) })
        })
        // Next is enabled only for a real delivery address id. For example, null or 0 disables it,
        // while 12 enables it.
        binding.actionButton.isEnabled = deliveryId != null && deliveryId != 0
        showLoader(false)
    }

    companion object {
        @JvmField
        val TAG = lazy(FragmentTagSupplier.addressesTag)
        @JvmField
        var stableFlag = true
    }
}
