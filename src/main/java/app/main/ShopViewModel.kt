/*
 * Holds the shared shopping session: stored preferences, the API repository, and LiveData for
 * login status, user, names, cart, favorites and errors. Construction restores the saved cookie
 * and, when an auth token is stored, requests favorites. Auth responses and token refreshes update
 * login status and persist tokens, while cart calls read the auth token and pass results through
 * callback objects chosen by type number. Cart loads are throttled by one timestamp held in the
 * companion object, so all instances share the throttle.
 */
package app.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.auth.AuthResponse
import com.zalritia.app.model.api.auth.RefreshTokenRequest
import com.zalritia.app.model.api.auth.User
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.cart.CartProductRequest
import com.zalritia.app.model.api.cart.CartRequest
import com.zalritia.app.model.api.notifications.UpdateFCMTokenRequest
import com.zalritia.app.model.api.products.FavoritesRequest
import com.zalritia.app.model.api.products.ProductPriceRequest
import com.zalritia.app.model.api.products.ProductQuantityRequest
import com.zalritia.app.model.repositories.ApiRepository
import com.zalritia.app.model.repositories.PreferencesRepository
import java.util.Date
import java.util.UUID

/**
 * Minimum time in milliseconds between two unforced cart loads. A gap of exactly this value still
 * skips the load.
 */
private const val LOAD_CART_THRESHOLD_MS = 10

abstract class SessionViewModel(context: Context) : ViewModel() {

    /**
     * Read once at construction. Every method reads and writes this same preferences object.
     */
    @JvmField val preferences = PreferencesRepository(context).getPreferences()
    val errorLiveData = MutableLiveData<ApiError>()
    /**
     * Same object as errorLiveData, exposed under a second name. The other paired fields below
     * follow the same pattern.
     */
    val error = errorLiveData
    val loginStatusLiveData = MutableLiveData<LoginStatus>(LoginStatus.PENDING) // default as pending
    val loginStatus = loginStatusLiveData
    @JvmField val apiRepository = ApiRepository(CookieListener(this))
    val userLiveData = MutableLiveData<User>()
    @JvmField val user = userLiveData
    /**
     * Seeded from the stored name so observers have a value before any login response arrives.
     */
    private val firstnameLiveData = MutableLiveData<String?>().apply { value = preferences.firstname }
    val firstname = firstnameLiveData
    private val lastnameLiveData = MutableLiveData<String?>().apply { value = preferences.lastname }
    val cartLiveData = MutableLiveData<Cart>()
    val cart = cartLiveData
    val favoritesLiveData = MutableLiveData<Favorites>()
    val favorites = favoritesLiveData

    companion object {
        /**
         * Epoch milliseconds of the last cart request. It is null until the first one, which is
         * therefore never throttled.
         */
        private var lastCartLoadTime: Long? = null

        @JvmStatic
        fun loadCartWithDefaults(vm: SessionViewModel, callback: ((Any?, Any?) -> Unit)?, mask: Int) =
            vm.loadCart(callback = callback)

        @JvmStatic
        fun addToCartWithDefaults(vm: SessionViewModel, productId: Long, quantity: Int?, callback: (() -> Any?)?, mask: Int) =
            vm.addToCart(productId, quantity ?: 1, callback = { callback?.invoke() })

        @JvmStatic
        fun getProductQuantityWithDefaults(vm: SessionViewModel, productId: Long, optionId: Int?, callback: ((Any?) -> Unit)?, mask: Int) =
            vm.getProductQuantity(productId, optionId, callback)
    }

    init {
        // restore cookie from storage
        preferences.cookie?.let { cookie ->
            com.bumptech.glide.c_2.r("Cookie retrieve from preferences", "j")
            apiRepository.setCookie(cookie)
        }

        // load favorites
        getAuthToken()?.let { token ->
            val favoritesRequest = FavoritesRequest(token)
            apiRepository.getFavorites(
                favoritesRequest,
                ResponseCallback(this, LiveDataSetter(0, favoritesLiveData), 1)
            )
        }
    }

    fun addToCart(
        productId: Long,
        quantity: Int = 1,
        optionId: Int? = null,
        extraId: Int? = null,
        callback: (() -> Unit)?
    ) {
        val request = CartProductRequest(
            productId,
            optionId,
            extraId,
            quantity,
            getAuthToken()
        )
        // A null callback becomes an empty lambda, so CartActionCallback always receives one. The
        // auth token in the request may be null.
        apiRepository.addToCart(request, CartActionCallback(this, callback ?: {}, 0))
    }

    fun getProductPrice(productId: Long, optionId: Int?, callback: ((Any?) -> Unit)?) {
        val request = ProductPriceRequest(productId, optionId)
        apiRepository.getProductPrice(request, ResponseCallback(this, callback, 5))
    }

    fun getProductQuantity(
        productId: Long,
        optionId: Int? = null,
        callback: ((Any?) -> Unit)?,
    ) {
        // The third field of the request is always null here.
        val request = ProductQuantityRequest(productId, optionId, null)
        apiRepository.getProductQuantity(request, ResponseCallback(this, callback, 6))
    }

    /**
     * Returns the stored token and, when the check on it passes, marks the session AUTHENTICATED.
     * That uses setValue, so any caller must be on the main thread whenever the status is not
     * already AUTHENTICATED.
     */
    fun getAuthToken(): String? {
        val authToken = preferences.token
        if (com.bumptech.glide.c_2.t(authToken)) {
            if (loginStatusLiveData.getValue() != LoginStatus.AUTHENTICATED) {
                loginStatusLiveData.setValue(LoginStatus.AUTHENTICATED)
            }
        }
        return authToken
    }

    fun getOrCreateUuid(): String {
        // The uuid is generated once and persisted, so later calls return the same value.
        preferences.uuid?.let { return it }

        val uuid = UUID.randomUUID().toString()
        preferences.uuid = uuid
        return uuid
    }

    fun reportError(apiError: ApiError?, tag: String) {
        // A null error is ignored. The error is posted even without a message, but it is logged
        // only when a message is present.
        if (apiError != null) {
            errorLiveData.postValue(apiError)
            apiError.message?.let { message ->
                com.bumptech.glide.c_2.D("Error ($tag): $message", "j")
            }
        }
    }

    fun handleAuthResponse(authResponse: AuthResponse?) {
        // handled separates two failure cases: a null response posts FAILED, while a response
        // lacking either token sets FAILED synchronously.
        var handled = false
        authResponse?.let { response ->
            val token = response.token
            val refreshToken = response.refreshToken
            // when authentication successful, user is logged in
            if (token != null && refreshToken != null) {
                // Both tokens are stored before the status changes, so observers of AUTHENTICATED
                // find them in preferences. Both branches use setValue and so must run on the main
                // thread.
                setUser(response.user)
                preferences.refreshToken = refreshToken
                preferences.token = token
                setLoginStatus(LoginStatus.AUTHENTICATED, true)
            } else {
                setLoginStatus(LoginStatus.FAILED, true)
            }
            handled = true
        }
        if (!handled) {
            setLoginStatus(LoginStatus.FAILED, false)
        }
    }

    fun loadCart(forceLoad: Boolean = false, callback: ((Any?, Any?) -> Unit)? = null) {
        // The shared timestamp is copied to a local so the comparison below sees one value.
        val lastCartLoadTime = lastCartLoadTime
        val outerCallback = CartResponseCallback(this, callback, 1)
        // Without a stored cookie, nothing is requested and the callback is never called.
        preferences.cookie?.let {
            // Example: after a load at 1000 ms, a call at 1005 is skipped (5 is not over 10) and a
            // call at 1011 loads. forceLoad bypasses the check.
            if (forceLoad || lastCartLoadTime == null || (Date().time - lastCartLoadTime) > LOAD_CART_THRESHOLD_MS) {
                // The timestamp is set before the request, so a request that fails still delays
                // the next unforced load.
                ShopViewModel.lastCartLoadTime = Date().time
                val request = CartRequest(getAuthToken())
                // The response reaches the type-0 callback, which is given the type-1 wrapper
                // around the caller's callback.
                val innerCallback = CartResponseCallback(this, outerCallback, 0)
                apiRepository.getCart(request, innerCallback)
            }
        }
    }

    fun refreshToken(callback: ((Any?) -> Unit)?) {
        // Without a refresh token, handleAuthResponse(null) posts FAILED and no request is made.
        preferences.refreshToken?.let { refreshToken ->
            val request = RefreshTokenRequest(refreshToken)
            // The status is posted, not set, so this may be called off the main thread. Observers
            // see PENDING once the post is dispatched.
            setLoginStatus(LoginStatus.PENDING, false)
            apiRepository.refreshToken(
                request,
                ResponseCallback(this, callback, 7)
            )
        } ?: run {
            handleAuthResponse(null)
        }
    }

    fun removeFromCart(
        productId: Long,
        quantity: Int?,
        optionId: Int?,
        extraId: Int?,
        callback: (() -> Unit)?
    ) {
        val request = CartProductRequest(
            productId,
            optionId,
            extraId,
            quantity,
            getAuthToken()
        )

        // quantity may be null here and is passed to the request unchanged.
        apiRepository.removeFromCart(request, CartActionCallback(this, callback ?: {}, 1))
    }

    fun setLoginStatus(loginStatus: LoginStatus, sync: Boolean) {
        // Equal values are dropped. The comparison reads only the value already set, so a value
        // still queued by postValue is not seen and can be posted twice.
        if (loginStatus != loginStatusLiveData.getValue()) {
            if (sync) {
                loginStatusLiveData.setValue(loginStatus)
            } else {
                loginStatusLiveData.postValue(loginStatus)
            }
        }
    }

    fun setUser(user: User) {
        // Posting lets this run on any thread. The names are written to preferences at once,
        // before observers receive them.
        userLiveData.postValue(user)
        firstnameLiveData.postValue(user.firstname)
        lastnameLiveData.postValue(user.lastname)

        // persist firstname and lastname
        preferences.firstname = user.firstname
        preferences.lastname = user.lastname
    }

    fun updateFcmToken(fcmToken: String, callback: ((Any?) -> Unit)?) {
        // Nothing is sent without an auth token, and the callback is then never called.
        getAuthToken()?.let { token ->
            apiRepository.updateFCMToken(
                UpdateFCMTokenRequest(token, fcmToken, getOrCreateUuid()),
                TokenCallback(this, callback ?: {}, 3)
            )
        }
    }

    /**
     * These four names all return the same repository instance.
     */
    val api get() = apiRepository
    val repository get() = apiRepository
    val apiService get() = apiRepository
    fun getApiRepository() = apiRepository
    fun getPreferences() = preferences
    fun token() = getAuthToken()
    @get:JvmName("authToken")
    val authToken get() = getAuthToken()
    fun getUuid() = getOrCreateUuid()
    fun handleError(apiError: ApiError?, tag: String) = reportError(apiError, tag)
    fun handleApiError(apiError: ApiError?, tag: String) = reportError(apiError, tag)
    fun updateLoginStatus(loginStatus: LoginStatus, sync: Boolean) = setLoginStatus(loginStatus, sync)
    /**
     * Forced, so this bypasses the throttle in loadCart.
     */
    fun refreshCart(callback: ((Any?, Any?) -> Unit)?) = loadCart(true, callback)
    fun loadCartWithDefaults() = loadCart()
    /**
     * Adds one unit with no extra id, and the callback's return value is dropped.
     */
    fun addToCart(productId: Long, optionId: Int?, callback: (() -> Any?)?) = addToCart(productId, 1, optionId, null) { callback?.invoke() }
    fun currentToken() = getAuthToken()
    /** On an expired session (452) the screens ask for a new one: the token refresh. */
    fun setSession(callback: ((Any?) -> Unit)?) = refreshToken(callback)
}

/**
 * Both names refer to the same class, so ShopViewModel.lastCartLoadTime in loadCart is this
 * companion's field.
 */
typealias ShopViewModel = SessionViewModel
