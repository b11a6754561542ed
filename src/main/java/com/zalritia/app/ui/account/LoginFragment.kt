package com.zalritia.app.ui.account

import factory.ViewModelFactoryProducer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.account.callbacks.InitialViewModel
import app.account.callbacks.LoginClickListener
import app.account.callbacks.LoginStateCallback
import app.lifecycle.ObserverAdapter
import app.main.BaseBindingFragment
import com.zalritia.app.model.LoginStatus
import app.databinding.AddressFormBindingBase

/**
 *
 * Fragment related to user login.
 *
 */

class LoginFragment : BaseBindingFragment<AddressFormBindingBase>() {

   // session view model
   val ownerViewModel by viewModels<InitialViewModel>(factoryProducer = ViewModelFactoryProducer(27, this))

   // the name the login callbacks use
   val viewModel get() = ownerViewModel

   /** The login callbacks' name for "service unavailable" (503). */
   fun loginLazy() = showServiceUnavailable()

   // binding related members
   override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = AddressFormBindingBase.inflate(inflater, parent, false)

   /**
    * Mirrors the five LiveData observed in attachObservers; each observe call adds a new observer,
    * so attaching again without this would run every callback twice.
    */
   override fun detachObservers() {
      ownerViewModel.message.removeObservers(viewLifecycleOwner)
      ownerViewModel.loginStatus.removeObservers(viewLifecycleOwner)
      ownerViewModel.emailHelper.removeObservers(viewLifecycleOwner)
      ownerViewModel.passwordHelper.removeObservers(viewLifecycleOwner)
      ownerViewModel.loading.removeObservers(viewLifecycleOwner)
      ownerViewModel.preferences.removeObservers(viewLifecycleOwner)
   }

   override fun attachObservers() {

      // text field helpers
      ownerViewModel.emailHelper.observe(viewLifecycleOwner) { helper -> binding!!.emailLayout.helperText = helper }
      ownerViewModel.passwordHelper.observe(viewLifecycleOwner) { helper -> binding!!.passwordLayout.helperText = helper }

      // login status
      ownerViewModel.loginStatus.observe(viewLifecycleOwner) { status ->
         if (status == LoginStatus.AUTHENTICATED) findNavController().popBackStack()
      }

      // a token stored by the login marks the user authenticated (LoginStateCallback's preference branch)
      ownerViewModel.preferences.observe(viewLifecycleOwner, ObserverAdapter(9, LoginStateCallback(this, 4)))

      // message display control
      ownerViewModel.message.observe(viewLifecycleOwner) { message ->
         if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
      }

      // loading animation control
      // (loading holds the entered email, bound by the layout; the login's progress is its PENDING status)
      ownerViewModel.loginStatus.observe(viewLifecycleOwner) { status ->
         binding!!.spinner.visibility = if (status == LoginStatus.PENDING) View.VISIBLE else View.GONE
      }

      // onClick events
      binding!!.loginButton.setOnClickListener { ownerViewModel.login() }
      binding!!.registerButton.setOnClickListener(LoginClickListener(this, 1))
      binding!!.logoutButton.setOnClickListener { ownerViewModel.logout() }
      binding!!.forgotPasswordButton.setOnClickListener(LoginClickListener(this, 2))
   }

   override fun initViews() {
      showSpinner(binding!!.spinner)
   }

   // lifecycle overrides
   override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
      // The binding is dereferenced with !! right after, so it must exist once super.onCreateView
      // returns.
      super.onCreateView(inflater, parent, savedInstanceState)
      // Data binding expressions in the layout follow LiveData updates only while a lifecycle
      // owner is set.
      binding!!.lifecycleOwner = viewLifecycleOwner
      binding!!.apply {
         viewModel = ownerViewModel
      }

      // a stored valid token means the user is already logged in
      val loginStatus = LoginStatus.AUTHENTICATED.takeIf { isTokenValid(ownerViewModel.accountRepository.getToken()) }
         ?: LoginStatus.NOT_AUTHENTICATED
      // Anything other than a token passing isTokenValid yields NOT_AUTHENTICATED.
      ownerViewModel.setLoginStatus(loginStatus, false)

      return binding!!.root
   }

   override fun onResume() {
      super.onResume()
      navigateTo("/connexion")
   }

   companion object {
      /**
       * Evaluated once, on first access, to the class's simple name.
       */
      val loginLazy by lazy { LoginFragment::class.java.simpleName }

      /** The same log tag under the name other screens' callbacks use. */
      val TAG: String get() = loginLazy
   }
}
