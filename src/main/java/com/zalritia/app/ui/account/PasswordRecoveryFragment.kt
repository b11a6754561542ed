/*
 * Hosts the password recovery screen on the EditProfileBinding layout. The layout gets the view
 * model directly through data binding, and the view model's content LiveData is handled by a
 * BrandClickAction. loadData does nothing, so the screen sends no request on its own; requests
 * start only from the button listeners.
 */
package com.zalritia.app.ui.account

import androidx.lifecycle.ViewModelProvider
import app.account.callbacks.SwitchedSupplier
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account.callbacks.ContentViewModel
import app.account.callbacks.PasswordRecoveryClickListener
import app.actions.BrandClickAction
import app.databinding.EditProfileBinding
import app.main.BaseBindingFragment

/**
 * The send and back buttons share PasswordRecoveryClickListener and are told apart by index: 0 for
 * back, 1 for send.
 */
class PasswordRecoveryFragment : BaseBindingFragment<EditProfileBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EditProfileBinding {
        return EditProfileBinding.inflate(inflater, container, false)
    }

    /**
     * Public, so other classes can reach it. The viewModels lambda runs only when a factory is
     * first needed, and it builds that factory from SwitchedSupplier.
     */
    val viewModel: ContentViewModel by viewModels { SwitchedSupplier<ViewModelProvider.Factory>(0, this)() }

    //Creates the view for fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Layout expressions that read LiveData on the view model need a lifecycle owner to
        // refresh. Tying it to the view lifecycle stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    //Track screen
    override fun onResume() {
        super.onResume()
        trackPage("/compte/mdp-oubli")
    }

    //Observers
    override fun observeData() {
        binding.sendButton.setOnClickListener(
            PasswordRecoveryClickListener(this, 1)
        )
        viewModel.content.observe(
            viewLifecycleOwner,
            BrandClickAction(20, this)
        )
        binding.backButton.setOnClickListener(
            PasswordRecoveryClickListener(this, 0)
        )
    }

    /**
     * Only the content observer is removed; the two click listeners stay on the views.
     */
    override fun detachObservers() {
        viewModel.content.removeObservers(viewLifecycleOwner)
    }

    override fun loadData() {}
}
