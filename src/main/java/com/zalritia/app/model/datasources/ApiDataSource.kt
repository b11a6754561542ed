/*
 * Wraps each server endpoint in a one-call method: the caller's model is wrapped in its endpoint
 * request type, the matching call comes from the API interface, and one of two private enqueue
 * helpers runs it asynchronously and hands the result to a callback. Both helpers read the
 * Set-Cookie headers of every response and keep a session cookie whose value starts with the
 * prefix tested in the code in ApiClient.cookie, which all instances of this class share. Only the
 * two-argument helper also tells the listener. The header-returning helper, used by getCookie
 * alone, updates ApiClient.cookie without notifying anyone. The constructor makes sure ApiClient
 * holds the fixed base URL and an API built after that URL was set, and keeps that API for the
 * life of the instance.
 */
package com.zalritia.app.model.datasources

import app.api.ApiClient

import com.bumptech.glide.c_2
import com.zalritia.app.interfaces.ApiInterface
import com.zalritia.app.model.api.auth.APIAppleSignInTokenRequest
import com.zalritia.app.model.api.auth.APIAuthRequest
import com.zalritia.app.model.api.auth.APICookieRequest
import com.zalritia.app.model.api.auth.APICookieResponse
import com.zalritia.app.model.api.auth.APIFacebookSignInTokenRequest
import com.zalritia.app.model.api.auth.APIGoogleSignInTokenRequest
import com.zalritia.app.model.api.auth.APILogoutRequest
import com.zalritia.app.model.api.auth.APIRefreshTokenRequest
import com.zalritia.app.model.api.auth.AppleSignInTokenRequest
import com.zalritia.app.model.api.auth.AuthRequest
import com.zalritia.app.model.api.auth.FacebookSignInTokenRequest
import com.zalritia.app.model.api.auth.GoogleSignInTokenRequest
import com.zalritia.app.model.api.auth.LogoutRequest
import com.zalritia.app.model.api.auth.RefreshTokenRequest
import com.zalritia.app.model.api.cart.APIAddCartCodeRequest
import com.zalritia.app.model.api.cart.APIAddToCartRequest
import com.zalritia.app.model.api.cart.APICarriersRequest
import com.zalritia.app.model.api.cart.APICartRequest
import com.zalritia.app.model.api.cart.APIChronopostRelaysRequest
import com.zalritia.app.model.api.cart.APIClearCartRequest
import com.zalritia.app.model.api.cart.APIColissimoRelaysRequest
import com.zalritia.app.model.api.cart.APIDPDRelaysRequest
import com.zalritia.app.model.api.cart.APIDeleteCartCodeRequest
import com.zalritia.app.model.api.cart.APIHipaySignatureRequest
import com.zalritia.app.model.api.cart.APIPayPalCaptureRequest
import com.zalritia.app.model.api.cart.APIPayPalSignatureRequest
import com.zalritia.app.model.api.cart.APIRemoveFromCartRequest
import com.zalritia.app.model.api.cart.APISetCarrierRequest
import com.zalritia.app.model.api.cart.APISetCartAddressesRequest
import com.zalritia.app.model.api.cart.APISetCartMessageRequest
import com.zalritia.app.model.api.cart.APISetChronopostRelayRequest
import com.zalritia.app.model.api.cart.APISetColissimoRelayRequest
import com.zalritia.app.model.api.cart.APISetDPDRelayRequest
import com.zalritia.app.model.api.cart.APIStripeSignatureRequest
import com.zalritia.app.model.api.cart.CarriersRequest
import com.zalritia.app.model.api.cart.CartAddressesRequest
import com.zalritia.app.model.api.cart.CartCodeRequest
import com.zalritia.app.model.api.cart.CartMessageRequest
import com.zalritia.app.model.api.cart.CartProductRequest
import com.zalritia.app.model.api.cart.CartRequest
import com.zalritia.app.model.api.cart.CartSignatureRequest
import com.zalritia.app.model.api.cart.ClearCartRequest
import com.zalritia.app.model.api.cart.PaypalCaptureRequest
import com.zalritia.app.model.api.cart.SetCarrierRequest
import com.zalritia.app.model.api.cart.relays.RelaysRequest
import com.zalritia.app.model.api.cart.relays.chronopost.SetChronopostRelayRequest
import com.zalritia.app.model.api.cart.relays.colissimo.SetColissimoRelayRequest
import com.zalritia.app.model.api.cart.relays.dpd.SetDPDRelayRequest
import com.zalritia.app.model.api.categories.APIAllCategoriesRequest
import com.zalritia.app.model.api.categories.APICategoriesRequest
import com.zalritia.app.model.api.categories.APICategoryRequest
import com.zalritia.app.model.api.categories.APISubCategoriesRequest
import com.zalritia.app.model.api.categories.CategoriesRequest
import com.zalritia.app.model.api.categories.CategoryRequest
import com.zalritia.app.model.api.categories.SubCategoriesRequest
import com.zalritia.app.model.api.cms.APIPageContentRequest
import com.zalritia.app.model.api.cms.APIPagesRequest
import com.zalritia.app.model.api.cms.PageContentRequest
import com.zalritia.app.model.api.cms.PagesRequest
import com.zalritia.app.model.api.customer.APIAddressesRequest
import com.zalritia.app.model.api.customer.APIDeleteAddressRequest
import com.zalritia.app.model.api.customer.APIEditAddressRequest
import com.zalritia.app.model.api.customer.APIEditCustomerRequest
import com.zalritia.app.model.api.customer.APILostPasswordRequest
import com.zalritia.app.model.api.customer.APINewAddressRequest
import com.zalritia.app.model.api.customer.APINewCustomerRequest
import com.zalritia.app.model.api.customer.APIVouchersRequest
import com.zalritia.app.model.api.customer.AddressesRequest
import com.zalritia.app.model.api.customer.DeleteAddressRequest
import com.zalritia.app.model.api.customer.EditAddressRequest
import com.zalritia.app.model.api.customer.EditCustomerRequest
import com.zalritia.app.model.api.customer.LostPasswordRequest
import com.zalritia.app.model.api.customer.NewAddressRequest
import com.zalritia.app.model.api.customer.NewCustomerRequest
import com.zalritia.app.model.api.customer.VouchersRequest
import com.zalritia.app.model.api.manufacturers.APIManufacturerProductsRequest
import com.zalritia.app.model.api.manufacturers.APIManufacturerRequest
import com.zalritia.app.model.api.manufacturers.APIManufacturersRequest
import com.zalritia.app.model.api.manufacturers.ManufacturerProductsRequest
import com.zalritia.app.model.api.manufacturers.ManufacturerRequest
import com.zalritia.app.model.api.manufacturers.ManufacturersRequest
import com.zalritia.app.model.api.notifications.APIDeleteFCMTokenRequest
import com.zalritia.app.model.api.notifications.APISetFCMTokenRequest
import com.zalritia.app.model.api.notifications.APIUpdateFCMTokenRequest
import com.zalritia.app.model.api.notifications.DeleteFCMTokenRequest
import com.zalritia.app.model.api.notifications.SetFCMTokenRequest
import com.zalritia.app.model.api.notifications.UpdateFCMTokenRequest
import com.zalritia.app.model.api.orders.APIInvoiceRequest
import com.zalritia.app.model.api.orders.APIOrderRequest
import com.zalritia.app.model.api.orders.APIOrderSlipRequest
import com.zalritia.app.model.api.orders.APIOrdersRequest
import com.zalritia.app.model.api.orders.APIOrdersSlipRequest
import com.zalritia.app.model.api.orders.InvoiceRequest
import com.zalritia.app.model.api.orders.OrderRequest
import com.zalritia.app.model.api.orders.OrderSlipRequest
import com.zalritia.app.model.api.orders.OrdersRequest
import com.zalritia.app.model.api.orders.OrdersSlipRequest
import com.zalritia.app.model.api.parameters.APICategoryNewRequest
import com.zalritia.app.model.api.parameters.APICategoryStarRequest
import com.zalritia.app.model.api.parameters.APICountriesRequest
import com.zalritia.app.model.api.parameters.APIGendersRequest
import com.zalritia.app.model.api.parameters.APIHomeSliderRequest
import com.zalritia.app.model.api.parameters.APIMenuRequest
import com.zalritia.app.model.api.products.APIAddToFavRequest
import com.zalritia.app.model.api.products.APIDeleteFavRequest
import com.zalritia.app.model.api.products.APIFavoritesRequest
import com.zalritia.app.model.api.products.APIProductAccessoriesRequest
import com.zalritia.app.model.api.products.APIProductCombinationsRequest
import com.zalritia.app.model.api.products.APIProductFeaturesRequest
import com.zalritia.app.model.api.products.APIProductImagesRequest
import com.zalritia.app.model.api.products.APIProductNutriscoreRequest
import com.zalritia.app.model.api.products.APIProductPriceRequest
import com.zalritia.app.model.api.products.APIProductQuantityRequest
import com.zalritia.app.model.api.products.APIProductRequest
import com.zalritia.app.model.api.products.APIProductReviewsRequest
import com.zalritia.app.model.api.products.APIProductTagsRequest
import com.zalritia.app.model.api.products.APIProductsByIdsRequest
import com.zalritia.app.model.api.products.APIProductsRequest
import com.zalritia.app.model.api.products.AddToFavRequest
import com.zalritia.app.model.api.products.DeleteFavRequest
import com.zalritia.app.model.api.products.FavoritesRequest
import com.zalritia.app.model.api.products.ProductAccessoriesRequest
import com.zalritia.app.model.api.products.ProductCombinationsRequest
import com.zalritia.app.model.api.products.ProductFeaturesRequest
import com.zalritia.app.model.api.products.ProductImagesRequest
import com.zalritia.app.model.api.products.ProductNutriscoreRequest
import com.zalritia.app.model.api.products.ProductPriceRequest
import com.zalritia.app.model.api.products.ProductQuantityRequest
import com.zalritia.app.model.api.products.ProductRequest
import com.zalritia.app.model.api.products.ProductReviewsRequest
import com.zalritia.app.model.api.products.ProductTagsRequest
import com.zalritia.app.model.api.products.ProductsByIdsRequest
import com.zalritia.app.model.api.products.ProductsRequest
import com.zalritia.app.model.api.search.APIProductSearchRequest
import com.zalritia.app.model.api.search.APISearchCriterionsRequest
import com.zalritia.app.model.api.search.APISearchRequest
import com.zalritia.app.model.api.search.ProductSearchRequest
import com.zalritia.app.model.api.search.SearchCriterionsRequest
import com.zalritia.app.model.api.search.SearchRequest

import okhttp3.Headers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The listener lives as long as the instance and is invoked only from the two-argument enqueue
 * helper, when a response carries a prefixed cookie. setCookie and getCookie never call it.
 */
class ApiDataSource(
    val listener: ApiDataSourceListener
) {
    /**
     * The new cookie value is reported after it has already been written to ApiClient.cookie, so
     * an implementation that reads ApiClient.cookie inside this callback sees the same string. The
     * header-returning path never calls it, so keeping a cookie obtained through getCookie is up
     * to that method's callback.
     */
    interface ApiDataSourceListener {
        fun onCookieChanged(cookie: String)
    }

    /**
     * Captured once in init. If ApiClient.api is replaced elsewhere later, this instance keeps
     * using the interface it captured here.
     */
    private val apiInterface: ApiInterface

    /**
     * ApiClient is shared state, so constructing several ApiDataSource objects rebuilds the API at
     * most once while the URL stays the same. The first instance finds a different baseUrl and
     * rebuilds; later ones find it equal and reuse ApiClient.api as it is.
     */
    init {
        // Rebuild the shared API only when the base URL changes
        if (ApiClient.baseUrl != "https://www.store.example") {
            // The URL is written first and the API rebuilt second, and the rebuilt API is stored
            // back in ApiClient.api. The field read just below is therefore the fresh API on the
            // rebuild path and the existing one otherwise.
            ApiClient.baseUrl = "https://www.store.example"
            ApiClient.api = ApiClient.createApi()
        }
        // A val must be initialised exactly once in init, so this assignment sits outside the if
        // and runs on both branches.
        apiInterface = ApiClient.api
    }


    // Métodos privados

    private fun <T> enqueue(call: Call<T>, callback: (T?, Throwable?) -> Unit) {
        // Runs the call asynchronously and returns at once, so every public wrapper returns before
        // its callback fires. Callers pass (Any?, Throwable?) -> Unit. Function types accept wider
        // parameter types, so that lambda fits (T?, Throwable?) -> Unit for any T. This lets every
        // wrapper share one callback type, but the caller receives an untyped value to cast. On
        // every path below, exactly one of the two callback arguments is non-null.
        call.enqueue(object : Callback<T> {
            // Runs for every HTTP response, including error statuses. The cookie step comes first,
            // so a cookie is stored even when the body step then reports an error. In Retrofit,
            // body() is null for any non-2xx response and for 204 or 205, so all of these reach
            // the caller as an HttpException carrying the status rather than as a null success.
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Cookie
                val cookieString = response.headers().get("set-cookie")
                // A response with no Set-Cookie header leaves ApiClient.cookie and the listener
                // untouched, exactly as an unprefixed value does.
                cookieString?.let {
                    // Only the shop session cookie is stored and reported
                    if (it.startsWith("PrestaShop-")) {
                        c_2.r("Cookie received", TAG)
                        // Shared state is written before the listener runs, so code inside
                        // onCookieChanged already sees the new value in ApiClient.cookie.
                        ApiClient.cookie = it
                        listener.onCookieChanged(it)
                    }
                }
                // Body
                response.body()?.let { callback(it, null) }
                    ?: callback(null, HttpException(response))
            }

            // Reached on transport failures or when Retrofit cannot convert the response. No
            // response object exists here, so no cookie is read and the caller gets null plus the
            // throwable.
            override fun onFailure(call: Call<T>, t: Throwable) {
                callback(null, t)
            }
        })
    }

    /**
     * Same flow as the two-argument helper, but it also hands back the response headers. They are
     * non-null for any response, whether success or error status, and null only on failure. The
     * arity of the lambda at the call site decides which overload runs.
     */
    private fun <T> enqueue(call: Call<T>, callback: (T?, Headers?, Throwable?) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Cookie
                response.headers().values("set-cookie").lastOrNull { it.startsWith("PrestaShop-") }?.let {
                    c_2.r("Cookie received", TAG)
                    // The listener is not called on this path, so code that relies on
                    // onCookieChanged never hears about cookies obtained through this helper.
                    ApiClient.cookie = it
                }
                // Body
                response.body()?.let { callback(it, response.headers(), null) }
                    ?: callback(null, response.headers(), HttpException(response))
            }

            // Headers are null here because onFailure receives no response to read them from.
            override fun onFailure(call: Call<T>, t: Throwable) {
                callback(null, null, t)
            }
        })
    }


    // Métodos endpoints

    fun addAddress(newAddressRequest: NewAddressRequest, callback: (Any?, Throwable?) -> Unit) {
        // Every public wrapper follows the same two steps: wrap the caller's model in its endpoint
        // request type, then enqueue the interface method of the same name. Network errors arrive
        // through the callback, not as exceptions from the wrapper.
        val endpointRequest = APINewAddressRequest(newAddressRequest)
        enqueue(apiInterface.addAddress(endpointRequest), callback)
    }

    fun addCodeToCart(cartCodeRequest: CartCodeRequest, callback: (Any?, Throwable?) -> Unit) {
        // addCodeToCart and removeCodeFromCart take the same CartCodeRequest and differ only in
        // wrapper type and interface method. The same model object can therefore be passed to
        // either.
        val endpointRequest = APIAddCartCodeRequest(cartCodeRequest)
        enqueue(apiInterface.addCodeToCart(endpointRequest), callback)
    }

    fun addCustomer(newCustomerRequest: NewCustomerRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APINewCustomerRequest(newCustomerRequest)
        enqueue(apiInterface.addCustomer(endpointRequest), callback)
    }

    fun addToCart(cartProductRequest: CartProductRequest, callback: (Any?, Throwable?) -> Unit) {
        // CartProductRequest is shared in the same way with removeFromCart, which wraps it in
        // APIRemoveFromCartRequest instead.
        val endpointRequest = APIAddToCartRequest(cartProductRequest)
        enqueue(apiInterface.addToCart(endpointRequest), callback)
    }

    fun addToFav(addToFavRequest: AddToFavRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIAddToFavRequest(addToFavRequest)
        enqueue(apiInterface.addToFav(endpointRequest), callback)
    }

    /**
     * The outcome is known only inside the callback. Code that must run after the cart is cleared
     * has to be started from there, because this method returns before the request completes.
     */
    fun clearCart(clearCartRequest: ClearCartRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIClearCartRequest(clearCartRequest)
        enqueue(apiInterface.clearCart(endpointRequest), callback)
    }

    fun deleteAddress(deleteAddressRequest: DeleteAddressRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIDeleteAddressRequest(deleteAddressRequest)
        enqueue(apiInterface.deleteAddress(endpointRequest), callback)
    }

    fun deleteFCMToken(deleteFCMTokenRequest: DeleteFCMTokenRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIDeleteFCMTokenRequest(deleteFCMTokenRequest)
        enqueue(apiInterface.deleteFCMToken(endpointRequest), callback)
    }

    fun deleteFav(deleteFavRequest: DeleteFavRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIDeleteFavRequest(deleteFavRequest)
        enqueue(apiInterface.deleteFav(endpointRequest), callback)
    }

    fun editCustomer(editCustomerRequest: EditCustomerRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIEditCustomerRequest(editCustomerRequest)
        enqueue(apiInterface.editCustomer(endpointRequest), callback)
    }

    fun getAddresses(addressesRequest: AddressesRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIAddressesRequest(addressesRequest)
        enqueue(apiInterface.getAddresses(endpointRequest), callback)
    }

    fun getAllCategories(callback: (Any?, Throwable?) -> Unit) {
        // Endpoints that take no caller input still build a fresh empty wrapper, because each
        // interface method takes a request argument. Besides this one, they are getCategoryNew,
        // getCategoryStar, getCountries, getGenders, getHomeSlider and getMenu.
        val endpointRequest = APIAllCategoriesRequest()
        enqueue(apiInterface.getAllCategories(endpointRequest), callback)
    }

    fun getCarriers(carriersRequest: CarriersRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APICarriersRequest(carriersRequest)
        enqueue(apiInterface.getCarriers(endpointRequest), callback)
    }

    fun getCart(cartRequest: CartRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APICartRequest(cartRequest)
        enqueue(apiInterface.getCart(endpointRequest), callback)
    }

    fun getCategories(categoriesRequest: CategoriesRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APICategoriesRequest(categoriesRequest)
        enqueue(apiInterface.getCategories(endpointRequest), callback)
    }

    fun getCategory(categoryRequest: CategoryRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APICategoryRequest(categoryRequest)
        enqueue(apiInterface.getCategory(endpointRequest), callback)
    }

    fun getCategoryNew(callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APICategoryNewRequest()
        enqueue(apiInterface.getCategoryNew(endpointRequest), callback)
    }

    fun getCategoryStar(callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APICategoryStarRequest()
        enqueue(apiInterface.getCategoryStar(endpointRequest), callback)
    }

    fun getChronopostRelays(relaysRequest: RelaysRequest, callback: (Any?, Throwable?) -> Unit) {
        // The three relay lookups take one RelaysRequest and differ only in wrapper and endpoint,
        // so the same search input can be sent to each of them.
        val endpointRequest = APIChronopostRelaysRequest(relaysRequest)
        enqueue(apiInterface.getChronopostRelays(endpointRequest), callback)
    }

    fun getColissimoRelays(relaysRequest: RelaysRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIColissimoRelaysRequest(relaysRequest)
        enqueue(apiInterface.getColissimoRelays(endpointRequest), callback)
    }

    /**
     * Reports the last prefixed Set-Cookie value instead of a body. The cookie and the error are
     * independent here. An error-status response can still carry a cookie, which gives a non-null
     * cookie together with an HttpException. A transport failure gives a null cookie and the
     * throwable.
     */
    fun getCookie(callback: (String?, Throwable?) -> Unit) {
        val endpointRequest = APICookieRequest()
        // The three-parameter lambda selects the header-returning enqueue overload. A
        // two-parameter lambda would resolve to the other overload and lose the headers. The body
        // is ignored and only the shop session Set-Cookie value is reported.
        enqueue(apiInterface.getCookie(endpointRequest)) { body: APICookieResponse?, headers: Headers?, e: Throwable? ->
            val cookie = headers?.values("set-cookie")?.lastOrNull { it.startsWith("PrestaShop-") }
            // By now the helper has already written this same value into ApiClient.cookie, so the
            // call repeats that write. With a null cookie, setCookie leaves the stored value
            // untouched.
            setCookie(cookie)
            callback(cookie, e)
        }
    }

    fun getCountries(callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APICountriesRequest()
        enqueue(apiInterface.getCountries(endpointRequest), callback)
    }

    fun getDPDRelays(relaysRequest: RelaysRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIDPDRelaysRequest(relaysRequest)
        enqueue(apiInterface.getDPDRelays(endpointRequest), callback)
    }

    fun getFavorites(favoritesRequest: FavoritesRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIFavoritesRequest(favoritesRequest)
        enqueue(apiInterface.getFavorites(endpointRequest), callback)
    }

    fun getGenders(callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIGendersRequest()
        enqueue(apiInterface.getGenders(endpointRequest), callback)
    }

    /**
     * The three signature methods share CartSignatureRequest. Each wraps it in its own request
     * type and calls its own endpoint, so one cart model can produce any of them.
     */
    fun getHipaySignature(signatureRequest: CartSignatureRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIHipaySignatureRequest(signatureRequest)
        enqueue(apiInterface.getHipaySignature(endpointRequest), callback)
    }

    fun getHomeSlider(callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIHomeSliderRequest()
        enqueue(apiInterface.getHomeSlider(endpointRequest), callback)
    }

    fun getInvoice(invoiceRequest: InvoiceRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIInvoiceRequest(invoiceRequest)
        enqueue(apiInterface.getInvoice(endpointRequest), callback)
    }

    fun getManufacturer(manufacturerRequest: ManufacturerRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIManufacturerRequest(manufacturerRequest)
        enqueue(apiInterface.getManufacturer(endpointRequest), callback)
    }

    fun getManufacturerProducts(manufacturerProductsRequest: ManufacturerProductsRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIManufacturerProductsRequest(manufacturerProductsRequest)
        enqueue(apiInterface.getManufacturerProducts(endpointRequest), callback)
    }

    fun getManufacturers(manufacturersRequest: ManufacturersRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIManufacturersRequest(manufacturersRequest)
        enqueue(apiInterface.getManufacturers(endpointRequest), callback)
    }

    fun getMenu(callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIMenuRequest()
        enqueue(apiInterface.getMenu(endpointRequest), callback)
    }

    fun getOrder(orderRequest: OrderRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIOrderRequest(orderRequest)
        enqueue(apiInterface.getOrder(endpointRequest), callback)
    }

    fun getOrderSlip(orderSlipRequest: OrderSlipRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIOrderSlipRequest(orderSlipRequest)
        enqueue(apiInterface.getOrderSlip(endpointRequest), callback)
    }

    fun getOrders(ordersRequest: OrdersRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIOrdersRequest(ordersRequest)
        enqueue(apiInterface.getOrders(endpointRequest), callback)
    }

    fun getOrdersSlip(ordersSlipRequest: OrdersSlipRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIOrdersSlipRequest(ordersSlipRequest)
        enqueue(apiInterface.getOrdersSlip(endpointRequest), callback)
    }

    fun getPageContent(pageContentRequest: PageContentRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIPageContentRequest(pageContentRequest)
        enqueue(apiInterface.getPageContent(endpointRequest), callback)
    }

    fun getPages(pagesRequest: PagesRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIPagesRequest(pagesRequest)
        enqueue(apiInterface.getPages(endpointRequest), callback)
    }

    fun getPayPalSignature(signatureRequest: CartSignatureRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIPayPalSignatureRequest(signatureRequest)
        enqueue(apiInterface.getPayPalSignature(endpointRequest), callback)
    }

    fun getProduct(productRequest: ProductRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductRequest(productRequest)
        enqueue(apiInterface.getProduct(endpointRequest), callback)
    }

    fun getProductAccessories(productAccessoriesRequest: ProductAccessoriesRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductAccessoriesRequest(productAccessoriesRequest)
        enqueue(apiInterface.getProductAccessories(endpointRequest), callback)
    }

    fun getProductCombinations(productCombinationsRequest: ProductCombinationsRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductCombinationsRequest(productCombinationsRequest)
        enqueue(apiInterface.getProductCombinations(endpointRequest), callback)
    }

    fun getProductFeatures(productFeaturesRequest: ProductFeaturesRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductFeaturesRequest(productFeaturesRequest)
        enqueue(apiInterface.getProductFeatures(endpointRequest), callback)
    }

    fun getProductImages(productImagesRequest: ProductImagesRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductImagesRequest(productImagesRequest)
        enqueue(apiInterface.getProductImages(endpointRequest), callback)
    }

    fun getProductNutriscore(productNutriscoreRequest: ProductNutriscoreRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductNutriscoreRequest(productNutriscoreRequest)
        enqueue(apiInterface.getProductNutriscore(endpointRequest), callback)
    }

    fun getProductPrice(productPriceRequest: ProductPriceRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductPriceRequest(productPriceRequest)
        enqueue(apiInterface.getProductPrice(endpointRequest), callback)
    }

    fun getProductQuantity(productQuantityRequest: ProductQuantityRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductQuantityRequest(productQuantityRequest)
        enqueue(apiInterface.getProductQuantity(endpointRequest), callback)
    }

    fun getProductReviews(productReviewsRequest: ProductReviewsRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductReviewsRequest(productReviewsRequest)
        enqueue(apiInterface.getProductReviews(endpointRequest), callback)
    }

    fun getProductTags(productTagsRequest: ProductTagsRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductTagsRequest(productTagsRequest)
        enqueue(apiInterface.getProductTags(endpointRequest), callback)
    }

    fun getProducts(productsRequest: ProductsRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductsRequest(productsRequest)
        enqueue(apiInterface.getProducts(endpointRequest), callback)
    }

    fun getProductsByIds(productsRequest: ProductsByIdsRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductsByIdsRequest(productsRequest)
        enqueue(apiInterface.getProductsByIds(endpointRequest), callback)
    }

    fun getSearchCriterions(criterionsRequest: SearchCriterionsRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APISearchCriterionsRequest(criterionsRequest)
        enqueue(apiInterface.getSearchCriterions(endpointRequest), callback)
    }

    fun getStripeSignature(signatureRequest: CartSignatureRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIStripeSignatureRequest(signatureRequest)
        enqueue(apiInterface.getStripeSignature(endpointRequest), callback)
    }

    fun getSubCategories(subCategoriesRequest: SubCategoriesRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APISubCategoriesRequest(subCategoriesRequest)
        enqueue(apiInterface.getSubCategories(endpointRequest), callback)
    }

    fun getVouchers(vouchersRequest: VouchersRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIVouchersRequest(vouchersRequest)
        enqueue(apiInterface.getVouchers(endpointRequest), callback)
    }

    /**
     * login is overloaded four times. Kotlin chooses the overload from the static type of the
     * request model, and each wrapper type then selects the matching login overload on the
     * interface. All four answer through the two-argument helper, so a login that sets a prefixed
     * cookie notifies the listener.
     */
    fun login(authRequest: AuthRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIAuthRequest(authRequest)
        enqueue(apiInterface.login(endpointRequest), callback)
    }

    fun login(facebookSignInTokenRequest: FacebookSignInTokenRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIFacebookSignInTokenRequest(facebookSignInTokenRequest)
        enqueue(apiInterface.login(endpointRequest), callback)
    }

    fun login(googleSignInTokenRequest: GoogleSignInTokenRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIGoogleSignInTokenRequest(googleSignInTokenRequest)
        enqueue(apiInterface.login(endpointRequest), callback)
    }

    fun login(appleSignInTokenRequest: AppleSignInTokenRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIAppleSignInTokenRequest(appleSignInTokenRequest)
        enqueue(apiInterface.login(endpointRequest), callback)
    }

    fun payPalCapture(captureRequest: PaypalCaptureRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIPayPalCaptureRequest(captureRequest)
        enqueue(apiInterface.payPalCapture(endpointRequest), callback)
    }

    /**
     * A logout response that sets a prefixed cookie replaces the stored one like any other call.
     * Nothing here clears ApiClient.cookie when the response carries no cookie.
     */
    fun logout(logoutRequest: LogoutRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APILogoutRequest(logoutRequest)
        enqueue(apiInterface.logout(endpointRequest), callback)
    }

    fun lostPassword(lostPasswordRequest: LostPasswordRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APILostPasswordRequest(lostPasswordRequest)
        enqueue(apiInterface.lostPassword(endpointRequest), callback)
    }

    fun refreshToken(refreshTokenRequest: RefreshTokenRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIRefreshTokenRequest(refreshTokenRequest)
        enqueue(apiInterface.refreshToken(endpointRequest), callback)
    }

    fun removeCodeFromCart(cartCodeRequest: CartCodeRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIDeleteCartCodeRequest(cartCodeRequest)
        enqueue(apiInterface.removeCodeFromCart(endpointRequest), callback)
    }

    fun removeFromCart(cartProductRequest: CartProductRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIRemoveFromCartRequest(cartProductRequest)
        enqueue(apiInterface.removeFromCart(endpointRequest), callback)
    }

    fun search(searchRequest: SearchRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APISearchRequest(searchRequest)
        enqueue(apiInterface.search(endpointRequest), callback)
    }

    fun searchProducts(searchRequest: ProductSearchRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIProductSearchRequest(searchRequest)
        enqueue(apiInterface.searchProducts(endpointRequest), callback)
    }

    /**
     * sendFCMToken, updateFCMToken and deleteFCMToken each take their own model type, so each call
     * site must build the type that matches its operation.
     */
    fun sendFCMToken(setFCMTokenRequest: SetFCMTokenRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APISetFCMTokenRequest(setFCMTokenRequest)
        enqueue(apiInterface.sendFCMToken(endpointRequest), callback)
    }

    fun setCarrier(carrierRequest: SetCarrierRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APISetCarrierRequest(carrierRequest)
        enqueue(apiInterface.setCarrier(endpointRequest), callback)
    }

    fun setCartAddresses(cartAddressesRequest: CartAddressesRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APISetCartAddressesRequest(cartAddressesRequest)
        enqueue(apiInterface.setCartAddresses(endpointRequest), callback)
    }

    fun setCartMessage(cartMessageRequest: CartMessageRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APISetCartMessageRequest(cartMessageRequest)
        enqueue(apiInterface.setCartMessage(endpointRequest), callback)
    }

    fun setChronopostRelay(setRelayRequest: SetChronopostRelayRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APISetChronopostRelayRequest(setRelayRequest)
        enqueue(apiInterface.setChronopostRelay(endpointRequest), callback)
    }

    /**
     * The public name ends in Relays while the interface method it calls ends in Relay, so search
     * for both forms when tracing this call.
     */
    fun setColissimoRelays(setRelayRequest: SetColissimoRelayRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APISetColissimoRelayRequest(setRelayRequest)
        enqueue(apiInterface.setColissimoRelay(endpointRequest), callback)
    }

    /**
     * Writes a non-null value straight into ApiClient.cookie, without the prefix check the enqueue
     * helpers apply and without notifying the listener. Null is ignored, so this method cannot
     * clear the stored cookie.
     */
    fun setCookie(cookie: String?) {
        cookie?.let { ApiClient.cookie = it }
    }

    /**
     * Follows the same naming pattern as setColissimoRelays: the public method ends in Relays and
     * calls setDPDRelay on the interface.
     */
    fun setDPDRelays(setRelayRequest: SetDPDRelayRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APISetDPDRelayRequest(setRelayRequest)
        enqueue(apiInterface.setDPDRelay(endpointRequest), callback)
    }

    fun updateAddress(editAddressRequest: EditAddressRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIEditAddressRequest(editAddressRequest)
        enqueue(apiInterface.updateAddress(endpointRequest), callback)
    }

    fun updateFCMToken(updateFCMTokenRequest: UpdateFCMTokenRequest, callback: (Any?, Throwable?) -> Unit) {
        val endpointRequest = APIUpdateFCMTokenRequest(updateFCMTokenRequest)
        enqueue(apiInterface.updateFCMToken(endpointRequest), callback)
    }

    companion object {
        /**
         * A single value shared by all instances, passed as the second argument to the c_2.r calls
         * in both enqueue helpers.
         */
        val TAG: String by lazy { "ApiDataSource" }
    }
}
