/*
 * Runs the account screen, which shows a grid menu when signed in and a single-column page list
 * otherwise. Each view-model stream gets its own AccountResultHandler, and each button or row gets
 * its own AccountClickListener2; only the integer code tells them apart. onCreateView sets up the
 * Facebook login button and both recycler views and marks the status as pending. onResume then
 * sets the status from the stored token and loads the account when authenticated. populateContent
 * rebuilds whichever adapter matches the status, buildPageMenu supplies the page links both lists
 * share, and removeObservers detaches every stream that observeData attached.
 */
package com.zalritia.app.ui.account

import app.account.callbacks.AccountClickListener2
import app.account.callbacks.AccountResultHandler
import app.account.callbacks.AccountViewModel
import app.account.callbacks.FragmentTagProvider
import account.GuestRowClickListener
import app.account.callbacks.PageClickListener
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.BaseBindingFragment
import app.account.callbacks.AccountClickListener3
import com.facebook.CallbackManager
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import app.databinding.LoginFragmentBase
import factory.ViewModelFactoryProducer
import app.checkout.items.ButtonItem
import app.checkout.items.CheckableItem
import app.checkout.items.ContentItem
import app.checkout.items.DetailRowItem
import app.checkout.items.ItemGroup
import app.checkout.items.ProductRowItem
import items.TextRowItem
import results.ActivityResultHandler
import utils.CollectionUtils
import com.xwray.groupie.Section
import x7.h_2

class AccountFragment : BaseBindingFragment<LoginFragmentBase>() {
    /**
     * Built lazily by viewModels with factory key 23, so the first read in onCreateView or
     * observeData creates it, scoped to this fragment.
     */
    val viewModel: AccountViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(23, this))

    /**
     * lazy defers reading FragmentTagProvider.accountTag until TAG is first used.
     */
    companion object{ val TAG = lazy(FragmentTagProvider.accountTag) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) : LoginFragmentBase {
        // attachToParent is false because the fragment adds the returned root view to its
        // container itself.
        return LoginFragmentBase.inflate(inflater, container, false)
    }

    /**
     * Observing with viewLifecycleOwner ties every observer to the view, so nothing is delivered
     * after the view is destroyed.
     */
    override fun observeData(){
        with(viewModel){
            states.observe(viewLifecycleOwner, AccountResultHandler(1, this@AccountFragment))
            loginStatus.observe(viewLifecycleOwner, AccountResultHandler(2, this@AccountFragment))
            pages.observe(viewLifecycleOwner, AccountResultHandler(3, this@AccountFragment))
            loadedToken.observe(viewLifecycleOwner, AccountResultHandler(4, this@AccountFragment))
            authErrors.observe(viewLifecycleOwner, AccountResultHandler(5, this@AccountFragment))
            clickLogout.observe(viewLifecycleOwner, AccountResultHandler(6, this@AccountFragment))
            clickAddress.observe(viewLifecycleOwner, AccountResultHandler(7, this@AccountFragment))
            clickPage.observe(viewLifecycleOwner, AccountResultHandler(8, this@AccountFragment))
        }
        // Within this file each AccountClickListener2 code is used once: 5 to 9 here, 0 to 3 and
        // 10 to 12 in the signed-in menu, and 4 on the privacy row.
        binding.resetPwdButton.setOnClickListener(AccountClickListener2(this, 5))
        binding.clearEmailButton.setOnClickListener(AccountClickListener2(this, 6))
        binding.clearPasswordButton.setOnClickListener(AccountClickListener2(this, 7))
        binding.signInButton.setOnClickListener(AccountClickListener2(this, 8))
        binding.createAccountButton.setOnClickListener(AccountClickListener2(this, 9))
    }

    override fun showLoading() {showSpinner(binding.spinner)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is only touched after the base call returns.
        super.onCreateView(inflater, container, savedInstanceState)
        // With a lifecycle owner set, layout expressions bound to viewModel's LiveData refresh on
        // their own.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The callback manager is referenced only by this registration. setPermissions asks
        // Facebook for the email permission, and setFragment sends the login result back through
        // this fragment.
        val callbackManager = CallbackManager.Factory.create()
        val loginButton = binding.loginButton
        loginButton.registerCallback(callbackManager, AccountClickListener3(28, this))
        loginButton.setPermissions("email")
        loginButton.setFragment(this)
        // The status is pending until onResume checks the token; this is the only call that passes
        // true.
        viewModel.updateLoginStatus(LoginStatus.PENDING, true)
        // The span count is the 2 assigned in authAdapter's initializer, so the signed-in menu has
        // two columns.
        val layoutManager = GridLayoutManager(context, authAdapter.c)
        layoutManager.spanSizeLookup = authAdapter.g
        binding.mainRecyclerView.layoutManager = layoutManager
        binding.mainRecyclerView.adapter = authAdapter
        // The guest list stays one column.
        binding.unauthRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.unauthRecyclerView.adapter = guestAdapter
        return binding.root
    }

    /**
     * With no stored token the status becomes NOT_AUTHENTICATED. Otherwise the token check decides
     * between AUTHENTICATED and NOT_AUTHENTICATED, and only AUTHENTICATED triggers loadAccount.
     */
    override fun onResume() {
        super.onResume()
        val token = viewModel.tokenStore.getToken()
        token?.run {
            viewModel.updateLoginStatus(if (com.bumptech.glide.c_2.t(this)) LoginStatus.AUTHENTICATED else LoginStatus.NOT_AUTHENTICATED, false)
        } ?: viewModel.updateLoginStatus(LoginStatus.NOT_AUTHENTICATED, false)
        if(viewModel.loginStatus.value == LoginStatus.AUTHENTICATED)
            viewModel.loadAccount(null)
        trackScreen("/compte")
    }
    
    /**
     * The value set here is read as the grid span count in onCreateView.
     */
    val authAdapter : h_2 = h_2().apply {
        c = 2
    }
    
    val guestAdapter = h_2()

    /**
     * Only the adapter matching the current status is rebuilt; the other keeps its last content.
     */
    fun populateContent(){
        if(viewModel.loginStatus.value == LoginStatus.AUTHENTICATED) {
            // Each rebuild in these screens calls c() and then h(list, null) on the adapter.
            authAdapter.run {
                c()
                // displayName wraps preferences.firstname in a new LiveData on every read, so the
                // greeting uses the name stored at call time.
                h(listOf<Any?>(Section(DetailRowItem(getString(R.string.welcome_message, viewModel.displayName.value), icon = null)).apply {
                    // Codes: account 11, orders 12, notifications 0, addresses 1, payments 2,
                    // coupons 3. Payments and coupons share one icon.
                    add(ItemGroup(
                        listOf<ButtonItem>(
                            ButtonItem(getString(R.string.accountitem), icon = R.drawable.baseline_person_24, tint = R.color.primary,
                                onContentClicked = AccountClickListener2(this@AccountFragment, 11)),
                            ButtonItem(getString(R.string.orders), icon = R.drawable.baseline_list_24, tint = R.color.primary,
                                onContentClicked = AccountClickListener2(this@AccountFragment, 12)),
                            ButtonItem(getString(R.string.notifications), icon = R.drawable.baseline_notifications_24, tint = R.color.primary,
                                onContentClicked = AccountClickListener2(this@AccountFragment, 0)),
                            ButtonItem(getString(R.string.addresses), icon = R.drawable.addresses_icon, tint = R.color.primary,
                                onContentClicked = AccountClickListener2(this@AccountFragment, 1)),
                            ButtonItem(getString(R.string.payments), icon = R.drawable.credit_card_icon, tint = R.color.primary,
                                onContentClicked = AccountClickListener2(this@AccountFragment, 2)
                            ),
                            ButtonItem(getString(R.string.coupons), icon = R.drawable.credit_card_icon, tint = R.color.primary,
                                onContentClicked = AccountClickListener2(this@AccountFragment, 3))
                        )))
                },
                    buildPageMenu(),
                        ButtonItem(getString(R.string.logout), onContentClicked = AccountClickListener2(this@AccountFragment, 10)),
                        CheckableItem(160, true)), null)
            }
        } else {
                // Built but never added; the guest list shows only the page menu.
                val legalSection = Section(DetailRowItem(getString(R.string.legal), level = 2, icon = null))
                legalSection.add(CheckableItem(com.bumptech.glide.d_2.F(1)))
                legalSection.add(ProductRowItem(getString(R.string.privacyPolicy), listener = GuestRowClickListener()))
                guestAdapter.run {
                    c()
                    h(
                        listOf<Any?>(buildPageMenu()), null
                    )
                }
            }
        }

    /**
     * Every call returns a new section with a legal heading, a privacy row (code 4), one row per
     * page and a version row. Pages with a null title are skipped. For pages "Terms" and one
     * untitled, the section is: heading, checkable item, privacy, Terms, version.
     */
    fun buildPageMenu() : Section{
        val loadedPages = Section(DetailRowItem(getString(R.string.legal), level = 2, icon = null))
        loadedPages.add(CheckableItem(com.bumptech.glide.d_2.F(1)))
        loadedPages.add(ProductRowItem(getString(R.string.privacyPolicy), listener = AccountClickListener2(this@AccountFragment, 4)))
        if(CollectionUtils.hasItems(viewModel.pages.value))
            viewModel.pages.value?.let {
                it.forEach { page ->
                    page.title?.let { title ->
                        loadedPages.add(ProductRowItem(title, listener = PageClickListener(page, title, this)))
                    }
                }
            }
        else {
            // When hasItems reports no pages, a ContentItem with an empty list takes the place of
            // the page rows.
            loadedPages.add(ContentItem(1, emptyList<String>()))
        }
            // Appended in both branches, so the version row is always last.
            loadedPages.add(TextRowItem(getString(R.string.version, "1.0.4.2741")))
        return loadedPages
    }

    /**
     * As a property initializer this registers during construction, which
     * registerForActivityResult requires before the fragment is created.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(23, this@AccountFragment))
    override fun removeObservers() {
        with(viewModel){
            states.removeObservers(viewLifecycleOwner)
            loginStatus.removeObservers(viewLifecycleOwner)
            pages.removeObservers(viewLifecycleOwner)
            authErrors.removeObservers(viewLifecycleOwner)
            loadedToken.removeObservers(viewLifecycleOwner)
            clickLogout.removeObservers(viewLifecycleOwner)
            clickAddress.removeObservers(viewLifecycleOwner)
            clickPage.removeObservers(viewLifecycleOwner)
        }
    }
}

// The names this screen reads on its view model, for what AccountResultHandler's types expect.
private val AccountViewModel.loadedToken get() = user
private val AccountViewModel.authErrors get() = preferences
private val AccountViewModel.clickLogout get() = email
private val AccountViewModel.clickAddress get() = password
private val AccountViewModel.clickPage get() = cart
// The name that the last sign-in stored, whichever screen's view model it went through.
private val AccountViewModel.displayName get() = MutableLiveData(preferences.firstname)
/**
 * onResume passes null, so no callback reaches loadCart.
 */
private fun AccountViewModel.loadAccount(callback: ((Any?, Any?) -> Unit)?) = loadCart(false, callback)
