/*
 * Turns one click handler into thirteen account-screen behaviours, picked by the action code fixed
 * at construction: switching tabs, navigating to fixed destinations, email and password login,
 * Google sign-in, Sign in with Apple in a web dialog, and logout. The login paths show the
 * fragment's loader first. They then hand off to SignInCallback or AccountResultHandler, which
 * carry the server reply back into the view model and the screen. Logout reads the stored tokens
 * before clearing preferences, because both server requests are built from them.
 */
package app.account.callbacks

import android.app.Dialog
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.webkit.WebView
import app.lambda.LambdaDispatcher
import app.main.FcmTokenCallback
import app.main.TokenCallback
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.api.auth.LogoutRequest
import com.zalritia.app.model.api.notifications.DeleteFCMTokenRequest
import com.zalritia.app.ui.account.AccountFragment
import app.databinding.LoginFragmentBase
import googleauth.SessionSignIn
import helpers.BindingAdapters
import navigation.ItemMatcher
import signin.SignInClientFactory
import sociallogin.SocialLoginManager
import webauth.AppleWebViewClient
import java.util.UUID

/**
 * action selects the branch in onClick. The fragment supplies the activity, binding, view model or
 * navigation controller that each branch works on.
 */
class AccountClickListener2(val fragment: AccountFragment, val action: Int) : View.OnClickListener {
    
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Selects the shop tab on the activity's bottom navigation instead of navigating
                // from this fragment. The hard cast throws if the host activity is not
                // MainActivity.
                val mainActivity = fragment.getActivity() as MainActivity
                val mainBinding = mainActivity.binding
                val bottomNav = mainBinding.bottomNav
                bottomNav.setSelectedItemId(R.id.shop)
                return
            }
            // Branches 1 to 4, 6, 7, 11 and the else branch only navigate to a fixed destination,
            // with no arguments and no navigation options.
            1 -> {
                ItemMatcher.findNavController(fragment).navigate(R.id.all, null, null)
            }
            2 -> {
                ItemMatcher.findNavController(fragment).navigate(R.id.snowTop, null, null)
            }
            3 -> {
                ItemMatcher.findNavController(fragment).navigate(R.id.events, null, null)
            }
            4 -> {
                ItemMatcher.findNavController(fragment).navigate(R.id.useLocations, null, null)
            }
            5 -> {
                val activity = fragment.getActivity()
                if (activity != null) {
                    // The keyboard is hidden only while the fragment is attached to an activity.
                    BindingAdapters.hideKeyboard(activity)
                }
                // The loader is made visible before the request is sent. AccountResultHandler type
                // 2 hides it again when it receives AUTHENTICATED.
                val loginHolder = fragment.getBinding()!! as LoginFragmentBase
                val protocol = loginHolder.loader
                protocol.setVisibility(View.VISIBLE)
                val vm = fragment.getViewModel()
                val emailValue = vm.email.getValue()
                val email = emailValue?.trim()
                val password = vm.password.getValue()
                // SignInCallback type 1 builds the AuthRequest, sets the status to PENDING and
                // starts the login. If either value is null, no request is made.
                val callback = SignInCallback(vm, 1)
                val userEmail = email
                val userPassword = password
                if (userEmail != null && userPassword != null) {
                    callback.invoke(userEmail, userPassword)
                }
                return
            }
            6 -> {
                val id = R.id.threads
                ItemMatcher.findNavController(fragment).navigate(id, null, null)
            }
            7 -> {
                val id = R.id.orders
                ItemMatcher.findNavController(fragment).navigate(id, null, null)
            }
            8 -> {
                val activity = fragment.getActivity()
                var mainActivity: MainActivity? = null
                if (activity is MainActivity) {
                    mainActivity = activity
                }
                if (mainActivity != null) {
                    val loginHolder = fragment.getBinding()!! as LoginFragmentBase
                    val protocol = loginHolder.loader
                    protocol.setVisibility(View.VISIBLE)
                    // Builds a Google sign-in client from the activity's sign-in options. The
                    // client's mode then decides which intent variant is launched.
                    val gso = mainActivity.getSignInOptions()
                    val client = SignInClientFactory.create(mainActivity, gso)
                    val mode = client.mode()
                    if (mode == 0) {
                        throw NullPointerException()
                    }
                    val options = client.getOptions()
                    val ctx = client.getContext()
                    // The mode is shifted down by one before matching. Mode 3 gives 2 (the intent
                    // with the APPAUTH action), mode 4 gives 3 (the plain intent), and any other
                    // non-zero mode gets the NO_IMPL action.
                    val intent = when (mode - 1) {
                        2 -> {
                            val googleOptions = options as GoogleSignInOptions
                            SessionSignIn.logger.d("getFallbackSignInIntent()", *arrayOfNulls<Any>(0))
                            val signInIntent = SessionSignIn.buildIntent(ctx, googleOptions)
                            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")
                            signInIntent
                        }
                        3 -> {
                            SessionSignIn.buildIntent(ctx, options as GoogleSignInOptions)
                        }
                        else -> {
                            val googleOptions = options as GoogleSignInOptions
                            SessionSignIn.logger.d("getNoImplementationSignInIntent()", *arrayOfNulls<Any>(0))
                            val signInIntent = SessionSignIn.buildIntent(ctx, googleOptions)
                            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL")
                            signInIntent
                        }
                    }
                    // The intent is started through the fragment's activity launcher, so the
                    // sign-in result goes to the callback that launcher was registered with.
                    fragment.getActivityLauncher().launch(intent)
                }
                return
            }
            9 -> {
                val ctx = fragment.getContext()
                if (ctx != null) {
                    // A fresh random UUID is sent as the state parameter, so each dialog carries a
                    // different state value.
                    val nonce = UUID.randomUUID().toString()
                    val appleUrl = "https://appleid.apple.com/auth/authorize?" +
                        "response_type=code%20id_token&" +
                        "v=1.1.6&" +
                        "response_mode=form_post&" +
                        "client_id=YOUR_APPLE_SERVICE_ID&" +
                        "scope=name%20email&" +
                        "state=$nonce&" +
                        "redirect_uri=https://www.store.example/module/vtj_api/rs"
                    // The WebView fills a plain Dialog. Both are passed to AppleWebViewClient,
                    // together with the visible window height and a result handler.
                    val dialog = Dialog(ctx)
                    val webView = WebView(ctx)
                    webView.isVerticalFadingEdgeEnabled = true
                    webView.isHorizontalScrollBarEnabled = false
                    webView.isVerticalScrollBarEnabled = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The height comes from the visible display frame of the activity's decor
                        // view. If the activity, window or decor view is missing, the empty Rect
                        // gives a height of 0.
                        val rect = Rect()
                        val activity = fragment.getActivity()
                        if (activity != null) {
                            val window = activity.getWindow()
                            if (window != null) {
                                val decor = window.getDecorView()
                                if (decor != null) {
                                    decor.getWindowVisibleDisplayFrame(rect)
                                }
                            }
                        }
                        // AccountResultHandler type 0 receives the sign-in result as a map holding
                        // id_token and an optional name JSON, and turns it into an Apple sign-in
                        // request.
                        val handler = AccountResultHandler(fragment, 0)
                        webView.setWebViewClient(AppleWebViewClient(webView, dialog, rect.height(), handler))
                    }
                    // JavaScript is enabled before loadUrl, so the authorize page's scripts can
                    // run on the first load.
                    webView.settings.javaScriptEnabled = true
                    webView.loadUrl(appleUrl)
                    dialog.setContentView(webView)
                    dialog.show()
                }
                return
            }
            10 -> {
                // The social login session is ended first, whether or not a refresh token is
                // stored.
                SocialLoginManager.Companion.getInstance().logOut()
                val vm = fragment.getViewModel()
                val prefs = vm.preferences
                val refreshToken = prefs.getRefreshToken()
                if (refreshToken != null) {
                    // The refresh token is captured in the request before clearPreference runs, so
                    // the logout call still carries it after the stored copy is gone.
                    val request = LogoutRequest(refreshToken)
                    val fcmToken = prefs.getFCMToken()
                    val repository = vm.getApiRepository()
                    if (fcmToken != null) {
                        // The FCM token is deleted on the server only when one is stored, and it
                        // is sent together with the device UUID from getOrCreateUuid.
                        val fcmRequest = DeleteFCMTokenRequest(fcmToken, vm.getOrCreateUuid())
                        val fcmCallback = TokenCallback(vm, FcmTokenCallback(vm, 0), 0)
                        repository.deleteFCMToken(fcmRequest, fcmCallback)
                    }
                    // Preferences are cleared before the logout reply arrives, so the local tokens
                    // are gone whatever that reply turns out to be.
                    prefs.clearPreference()
                    val logoutCallback = LambdaDispatcher(11, vm)
                    repository.logout(request, logoutCallback)
                }
                return
            }
            11 -> {
                ItemMatcher.findNavController(fragment).navigate(R.id.recipes, null, null)
            }
            else -> {
                // Any action code other than 0 to 11 lands here and opens the users destination.
                ItemMatcher.findNavController(fragment).navigate(R.id.users, null, null)
            }
        }
    }

}
