/*
 * Shows the saved addresses. onResume asks the view model to load them; observeData wires the add
 * button and sends the addresses and states streams to AddressesResultCallback with codes 2 and 3.
 * showLoading shows a placeholder and attaches the adapter. populateAddresses then rebuilds the
 * list: a placeholder while loading, otherwise an add action followed by either an empty-state
 * line or one row per address.
 */
package com.zalritia.app.ui.account

import app.account.callbacks.AddressListViewModel
import app.account.callbacks.AddressesClickListener
import app.account.callbacks.AddressesResultCallback
import app.account.callbacks.FragmentTagProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.main.BaseBindingFragment
import com.zalritia.app.R
import databinding.AddressListBinding
import factory.ViewModelFactoryProducer
import handlers.AddressRowClickHandler
import app.checkout.items.AddressItem
import app.checkout.items.ButtonItem
import app.checkout.items.ContentItem
import items.TextRowItem
import x7.h_2

class AddressesFragment : BaseBindingFragment<AddressListBinding>() {

    /**
     * Factory key 25 selects this screen's view model.
     */
    val viewModel: AddressListViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(25, this))

    val addressAdapter = h_2()
    companion object{ val TAG = lazy(FragmentTagProvider.addressesTag) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) : AddressListBinding {
        return AddressListBinding.inflate(inflater, container)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun observeData(){
        binding.addAction.setOnClickListener(AddressesClickListener(this, 0))
        with(viewModel){
            addresses.observe(viewLifecycleOwner, AddressesResultCallback(this@AddressesFragment, 2))
            states.observe(viewLifecycleOwner, AddressesResultCallback(this@AddressesFragment, 3))
        }
    }

    /**
     * In this file the recycler gets its adapter only here, so the list appears once loading has
     * been shown.
     */
    override fun showLoading() {
        binding.emptyText.setText(R.string.getting_addresses)
        populateAddresses(true)
        binding.mainRecyclerView.adapter = addressAdapter
    }
    override fun removeObservers() {
        with(viewModel){
            addresses.removeObservers(viewLifecycleOwner)
            states.removeObservers(viewLifecycleOwner)
        }
    }
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list reflects edits made on the editor screen.
        viewModel.loadAddresses()
        trackScreen("/compte/adresses")
    }

    /**
     * Each call replaces the whole list. For example, with loading false and two addresses, the
     * list is the add button followed by two address rows.
     */
    fun populateAddresses(loading : Boolean){
        // The text set in showLoading is visible only while loading.
        binding.emptyText.visibility = if (loading) View.VISIBLE else View.GONE
        addressAdapter.run {
            c()
            h(mutableListOf<Any>().apply {
                if(loading)
                    add(ContentItem(1, null))
                else {
                    // Uses the same click code 0 as the addAction button, so both start the same
                    // add flow.
                    add(ButtonItem(getString(R.string.addAddressAction), actionTextColor = 2132083482,
                        actionIcon = 2132083497, actionColor = 2131099693,
                        onContentClicked = AddressesClickListener(this@AddressesFragment, 0)))
                    // Both a null and an empty list produce the single empty-state text row.
                    if(viewModel.addresses.value.isNullOrEmpty())
                        add(TextRowItem(getString(2132017660)))
                    else
                        viewModel.addresses.value?.forEach {
                            // Each row takes its favourite flag from its own address. Edit uses
                            // callback code 0, remove uses code 1, and the default-delivery action
                            // goes to AddressRowClickHandler.
                            add(AddressItem(it, it.isFavorite,
                                onEdit =
                                AddressesResultCallback(this@AddressesFragment, 0),
                                null,
                                onRemove =
                                AddressesResultCallback(this@AddressesFragment, 1),
                                onDefaultDelivery = AddressRowClickHandler(5, this@AddressesFragment)))
                        }
                }
            }, null)
        }
    }

}
