/*
 * Routes asynchronous results back into the account screen, choosing the branch by the type code
 * given at construction: sign-in results, API errors, login-status changes, data loads and text
 * input. Type 0 turns a Sign in with Apple result map into a server login, whose reply reaches
 * SignInCallback type 2. Type 2 maps each LoginStatus onto the loader, the connection layout and
 * the status text. Types 6 and 7 recheck the email and password after either one changes, and
 * enable the first button only when both pass. Each branch casts result to the type it expects, so
 * a handler must be attached to a source of that type.
 */
package app.account.callbacks

import android.view.View
import com.bumptech.glide.c_2
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.PreferenceId
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.auth.AppleSignInTokenRequest
import com.zalritia.app.model.api.auth.User
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.ui.account.AccountFragment
import app.databinding.LoginFragmentBase
import kotlin.jvm.internal.Lambda
import runnables.FragmentRunnable
import signin.PermissionSets
import webauth.ListUtils

/**
 * Implements a one-argument function, so it can be passed where an (Any?) -> Unit callback is
 * taken. type fixes the branch that handles every call.
 */
class AccountResultHandler(val fragment: AccountFragment, val type: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /** The account screen passes the type first. */
    constructor(type: Int, fragment: AccountFragment) : this(fragment, type)

    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // A missing id_token still lets the request go out. When the name entry is
                // present, gson parses its JSON object into firstName and lastName, and each
                // missing part falls back to an empty value.
                val map = result as Map<String, String>
                val idToken = map["id_token"] ?: ""
                val nameJson = map["name"]
                val nameMap = nameJson?.let { ListUtils.gson.fromJson(it, TypeHolder().getType()) as Map<String, String>? }
                val vm = fragment.getViewModel()
                val firstName = nameMap?.get("firstName") ?: ""
                val lastName = nameMap?.get("lastName") ?: ""
                val request = AppleSignInTokenRequest(idToken, firstName, lastName)
                // PENDING is set before the request is sent. The server reply then goes through
                // SignInCallback type 2 into handleAuthResponse.
                vm.setLoginStatus(LoginStatus.PENDING, false)
                val callback = SignInCallback(vm, 2)
                vm.getApiRepository().login(request, callback)
            }
            1 -> {
                // A null error does nothing. A non-null error is logged here before its code is
                // examined.
                val error = result as ApiError?
                if (error != null) {
                    val msg = "API Error: ${error.getMessage()} (${error.getCode()})"
                    c_2.D(msg, PermissionSets.current())
                    when (error.getCode()) {
                        // A 400 counts as service unavailable only when its trimmed message starts
                        // with "HTTP 503". For example, "  HTTP 503 Service Unavailable" shows the
                        // screen, while "Bad request" or a null message returns without acting.
                        400 -> {
                            val servicePattern = error.getMessage() ?: return
                            val trimmed = servicePattern.trim()
                            if (!trimmed.startsWith("HTTP 503")) {
                                return
                            }
                            fragment.showServiceUnavailable()
                        }
                        452 -> {
                            val vm = fragment.getViewModel()
                            // Code 452 asks the view model to refresh the token, passing null as
                            // the argument.
                            vm.refreshToken(null)
                        }
                        503 -> {
                            fragment.showServiceUnavailable()
                        }
                        else -> {
                            c_2.D("API Error: ${error.getMessage()} (${error.getCode()})", PermissionSets.current())
                        }
                    }
                }
            }
            2 -> {
                // A null status, or any status not listed, falls to the else branch. That branch
                // shows the connection layout, rebuilds the content and hides the loader.
                val status = result as LoginStatus?
                when (status) {
                    LoginStatus.AUTHENTICATED -> {
                        c_2.r("User is authenticated", PermissionSets.current())
                        // When signed in, the steps run in this order: the connection layout is
                        // hidden, the cart is loaded, the content is rebuilt and the loader is
                        // hidden.
                        val binding = fragment.requireBinding()
                        val contentScroll = binding.connectionLayout
                        contentScroll.setVisibility(View.GONE)
                        val vmSnow = fragment.getViewModel()
                        vmSnow.loadCart()
                        fragment.populateContent()
                        val loginBinding = fragment.getBinding()!! as LoginFragmentBase
                        val progressContainer = loginBinding.loader
                        progressContainer.setVisibility(View.GONE)
                    }
                    // The login's last step (the push token handled) settles as signed in here.
                    LoginStatus.SUCCESS -> fragment.getViewModel().setLoginStatus(LoginStatus.AUTHENTICATED, false)
                    // While a login is in flight, the connection layout is hidden and the loader
                    // is shown.
                    LoginStatus.PENDING -> {
                        val binding = fragment.requireBinding()
                        val contentScroll = binding.connectionLayout
                        contentScroll.setVisibility(View.GONE)
                        val loginBinding = fragment.getBinding()!! as LoginFragmentBase
                        val progressContainer = loginBinding.loader
                        progressContainer.setVisibility(View.VISIBLE)
                    }
                    // FAILED shows the failure text, then posts FragmentRunnable 19 on the status
                    // text view to run 500 ms later.
                    LoginStatus.FAILED -> {
                        val binding = fragment.requireBinding()
                        val statusText = binding.mStatusText
                        statusText.setText(R.string.failed)
                        val loginBinding = fragment.getBinding()!! as LoginFragmentBase
                        val statusText2 = loginBinding.mStatusText
                        val runnable = FragmentRunnable(19, fragment)
                        statusText2.postDelayed(runnable, 500L)
                    }
                    else -> {
                        val binding = fragment.requireBinding()
                        val contentScroll = binding.connectionLayout
                        contentScroll.setVisibility(View.VISIBLE)
                        fragment.populateContent()
                        val loginBinding = fragment.getBinding()!! as LoginFragmentBase
                        val progressContainer = loginBinding.loader
                        progressContainer.setVisibility(View.GONE)
                    }
                }
            }
            3 -> {
                // The loaded list itself is not read. Its arrival only rebuilds the content and
                // hides the loader.
                result as List<*>?
                fragment.populateContent()
                val accountBinding = fragment.requireBinding()
                val progressContainer = accountBinding.loader
                progressContainer.setVisibility(View.GONE)
            }
            4 -> {
                // A user update only rebuilds the content; the User value is not read.
                result as User?
                fragment.populateContent()
            }
            5 -> {
                // Receives a preference change as a (PreferenceId, value) pair, and only TOKEN
                // changes touch the login status. The status becomes AUTHENTICATED when c_2.t
                // returns true for the value, and NOT_AUTHENTICATED otherwise. A value that is not
                // a String reaches c_2.t as null.
                val pair = result as Pair<*, *>?
                val preferenceId = pair?.first as PreferenceId?
                if (preferenceId == PreferenceId.TOKEN) {
                    var stateObj = pair!!.second
                    var state = LoginStatus.AUTHENTICATED.takeIf { c_2.t(stateObj as? String) } ?: LoginStatus.NOT_AUTHENTICATED
                    val vmSnow = fragment.getViewModel()
                    vmSnow.setLoginStatus(state, false)
                }
            }
            6 -> {
                val input = result as String?
                val regex = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
                val trimmedEmail = input!!.trim()
                val emailMatches = Regex(regex).matches(trimmedEmail)
                val binding = fragment.requireBinding()
                val accountBinding = binding
                val vmSnow = fragment.getViewModel()
                val passwordValue = vmSnow.password.getValue()
                // The password needs at least five characters of any kind, and a null password
                // fails. With a valid email, "abcd" leaves the button disabled and "abcde" enables
                // it.
                val passwordMatches = passwordValue?.let { Regex("^.{5,}$").matches(it) } ?: false
                val buttonEnabled = emailMatches && passwordMatches
                accountBinding.mFirstButton.setEnabled(buttonEnabled)
                if (!emailMatches) {
                    val binding2 = fragment.requireBinding()
                    val passwordLayout = binding2.mPasswordInput
                    val error = fragment.getString(R.string.invalid_email)
                    passwordLayout.setError(error)
                } else {
                    accountBinding.mPasswordInput.setError(null)
                }
            }
            7 -> {
                val password = result as String?
                val accountBinding = fragment.requireBinding()
                val vmSnow = fragment.getViewModel()
                val emailValue = vmSnow.email.getValue()
                val email = emailValue?.trim()
                val regex = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
                val emailMatches = email?.let { Regex(regex).matches(it) } ?: false
                val passwordMatches = password?.let { Regex("^.{5,}$").matches(it) } ?: false
                val buttonEnabled = emailMatches && passwordMatches
                accountBinding.mFirstButton.setEnabled(buttonEnabled)
            }
            else -> {
                // Any other type takes a Cart and updates the cart badge, but only when the host
                // is MainActivity. A null cart is passed to updateCartBadge as it is.
                val cart = result as Cart?
                val activity = fragment.getActivity()
                var mainActivity: MainActivity? = null
                if (activity is MainActivity) {
                    mainActivity = activity
                }
                if (mainActivity != null) {
                    mainActivity.updateCartBadge(cart)
                    return
                }
            }
        }
    }

}

// Kotlin properties under the getter forms the account handlers call.
internal fun AccountFragment.getViewModel() = viewModel
/**
 * Exposes the fragment's activity launcher, which starts the Google sign-in intent.
 */
internal fun AccountFragment.getActivityLauncher() = activityLauncher
/**
 * Getter-style access to ApiError's fields, used by the error branch for the log text and the code
 * switch.
 */
internal fun ApiError.getMessage() = message
internal fun ApiError.getCode() = code
/**
 * Page's id and link, read when building the navigation bundle for a page.
 */
internal fun com.zalritia.app.model.api.cms.Page.getId() = id
internal fun com.zalritia.app.model.api.cms.Page.getLink() = link
