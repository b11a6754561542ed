/*
 * Runs the address edit form. onCreateView binds the view model into the layout. observeData wires
 * the save button (code 1) and the clear button (code 0), logs addressView changes, fills the
 * country list through CountryListCallback and sets the spinner's selection listener.
 * removeObservers detaches the two streams that observeData attached.
 */
package com.zalritia.app.ui.account

import app.account.callbacks.AddressEditorClickListener
import app.account.callbacks.AddressUpdatedLogger
import app.account.callbacks.AddressViewModel
import app.account.callbacks.CountryListCallback
import app.account.callbacks.FragmentTagProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.D0_2
import androidx.fragment.app.viewModels
import app.main.BaseBindingFragment
import app.databinding.AddressEditBindingBase
import factory.ViewModelFactoryProducer

class AddressEditorFragment : BaseBindingFragment<AddressEditBindingBase>() {

    /**
     * Factory key 24 selects this screen's view model.
     */
    val viewModel: AddressViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(24, this))
    companion object{ val TAG = lazy(FragmentTagProvider.addressEditorTag) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) : AddressEditBindingBase {
        return AddressEditBindingBase.inflate(inflater, container, false)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.let {

            it.viewModel = viewModel
        }
        return binding.root
    }

    override fun observeData(){
        binding.saveButton.setOnClickListener(AddressEditorClickListener(this, 1))
        with(viewModel){
            // The same AddressUpdatedLogger instance serves every observation, so it holds nothing
            // specific to this fragment.
            addressView.observe(viewLifecycleOwner, AddressUpdatedLogger)
            countries.observe(viewLifecycleOwner, CountryListCallback( this@AddressEditorFragment,0))
        }
        // Set after the countries observer, so the spinner handles selections once the list
        // arrives.
        binding.countrySpinner.onItemSelectedListener = D0_2(2, this)
        binding.clearButton.setOnClickListener(AddressEditorClickListener(this, 0))

    }
    override fun showLoading() {
    }
    override fun removeObservers() {
        with(viewModel){
            addressView.removeObservers(viewLifecycleOwner)
            countries.removeObservers(viewLifecycleOwner)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reported on every resume, including a return from another screen.
        trackScreen("/compte/addressForm")
    }
}
