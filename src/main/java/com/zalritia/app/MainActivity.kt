/*
 * Builds the main screen. It inflates the layout, connects the bottom navigation to the
 * NavController and rewrites one navigation action's url. It then subscribes to login, cart,
 * error, push-message and login-status LiveData, each through a numbered MainActivityCallback.
 * Push tokens and messages arrive as local broadcasts and are placed in two LiveData that are
 * registered with FCMRepository as sources. onDestroy removes the receiver and both sources again.
 */
package com.zalritia.app

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.api.ApiClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.lambdas.DispatchLambda
import app.lifecycle.ObserverAdapter
import app.main.BottomNavItemListener
import app.main.LoginGateNavListener
import app.main.MainActivityCallback
import app.main.MainViewModel
import app.main.RefreshSessionAction
import app.main.ViewModelStoreProvider
import app.state.AppState
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.messaging.RemoteMessage
import com.zalritia.app.databinding.ActivityMainBinding
import com.zalritia.app.model.Uris
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.repositories.FCMRepository
import viewmodel.NoServiceFragmentListener

/**
 * Hosts the navigation graph and the bottom navigation. At start the stored session is refreshed;
 * once authenticated the cart is loaded and its count shown on the cart tab.
 */
class MainActivity : BaseActivity(), NoServiceFragmentListener {

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController

    /**
     * The MainViewModel is built on the first read of viewModel, from the store, factory and
     * creation extras these three producers return; each cast presents a producer as the function
     * type ViewModelLazy expects.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ViewModelStoreProvider(this, 0) as () -> ViewModelStore,
        RefreshSessionAction(this, 1) as () -> ViewModelProvider.Factory,
        ViewModelStoreProvider(this, 1) as () -> CreationExtras
    )

    /** What OVSMessagingService broadcasts, fed into FCMRepository. */
    private val tokenSource = MutableLiveData<String>()
    /**
     * Fed only by the receiver below; the activity sets it and never reads it.
     */
    private val messageSource = MutableLiveData<RemoteMessage>()

    /** Once notifications are allowed, new tokens go to the server (DispatchLambda 21). */
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        DispatchLambda(FCMRepository.instance, 21, this).invoke(granted)
    }

    /**
     * Handles just the two actions registered in onCreate and ignores any other action.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Uris.TOKEN.toString() -> tokenSource.value = intent.getStringExtra("FCM_TOKEN")
                Uris.MESSAGE.toString() -> messageSource.value = intent.getParcelableExtra("FCM_MESSAGE")
            }
        }
    }

    /**
     * setContentView must come before the fragment lookup, because the NavHostFragment is created
     * by inflating the layout; if it is missing, the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        NavigationUI.setupWithNavController(binding.bottomNav, navController)
        // setupWithNavController installs its own item-selected listener, and this call replaces
        // it, so tab selections reach BottomNavItemListener instead.
        binding.bottomNav.setOnItemSelectedListener(BottomNavItemListener(this))
        navController.addOnDestinationChangedListener(LoginGateNavListener())
        // The privacy row opens its page (the action's fixed url) on the shop that the app talks to.
        navController.graph.getAction(R.id.useLocations)?.defaultArguments?.run {
            // Rewrites the action's default url argument in place. toHttpUrl throws on a malformed
            // url, and !! throws if the argument is absent. If the action or its defaults are
            // null, the block is skipped.
            putString("url", ApiClient.shopUrl(getString("url")!!.toHttpUrl()).toString())
        }

        // Observers are bound to this activity's lifecycle, so they receive values only while it
        // is started. Each ObserverAdapter number matches its MainActivityCallback number.
        AppState.loggedIn.observe(this, ObserverAdapter(0, MainActivityCallback(this, 0)))
        viewModel.cart.observe(this, ObserverAdapter(1, MainActivityCallback(this, 1)))
        viewModel.error.observe(this, ObserverAdapter(2, MainActivityCallback(this, 2)))
        FCMRepository.instance.message.observe(this, ObserverAdapter(4, MainActivityCallback(this, 4)))
        viewModel.loginStatus.observe(this, ObserverAdapter(5, MainActivityCallback(this, 5)))

        // Paired with the removals in onDestroy, so the shared repository does not keep this
        // activity's LiveData after it is destroyed.
        FCMRepository.instance.addTokenSource(tokenSource)
        FCMRepository.instance.addMessageSource(messageSource)
        val filter = IntentFilter(Uris.TOKEN.toString()).apply { addAction(Uris.MESSAGE.toString()) }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)

        // Launching in onCreate is allowed because the launcher was registered during
        // construction; the granted flag arrives later in notificationPermission's callback.
        notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        // The same refresh runs again from onRetry.
        RefreshSessionAction(this, 0).invoke()
    }

    override fun onDestroy() {
        // Undoes onCreate's registrations, in the same order.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        FCMRepository.instance.removeTokenSource(tokenSource)
        FCMRepository.instance.removeMessageSource(messageSource)
        super.onDestroy()
    }

    /** The cart tab's badge shows how many items the cart holds; none when it is empty. */
    fun updateCartBadge(cart: Cart?) {
        // Sums quantities, not product lines: quantities 2 and 3 give 5. A null cart, summary or
        // product list, or an empty list, gives 0.
        val count = cart?.summary?.products?.sumOf { it.quantity } ?: 0
        // Creates the badge on the first call and reuses it afterwards.
        val badge = binding.bottomNav.getOrCreateBadge(R.id.cartLink)
        badge.number = count
        // At 0 the badge is hidden rather than removed, so the next update only has to set the
        // number and show it.
        badge.isVisible = count > 0
    }

    /**
     * An alias kept so callers can use either name; it has the same effect as updateCartBadge.
     */
    fun updateCart(cart: Cart?) = updateCartBadge(cart)

    /** Retry on the error screen (MainActivityCallback 2): leave it and refresh the session. */
    override fun onRetry() {
        // popBackStack returns false and does nothing when only the start destination is left, and
        // the refresh still runs.
        navController.popBackStack()
        RefreshSessionAction(this, 0).invoke()
    }

    /**
     * Builds new options on each call, requesting the email and a server auth code for the client
     * id read from resources.
     */
    fun getSignInOptions(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestServerAuthCode(getString(R.string.google_server_client_id)).build()
}
