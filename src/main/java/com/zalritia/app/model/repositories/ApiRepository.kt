/*
 * Turns ApiDataSource's callbacks, which receive a raw response and a Throwable, into typed
 * callbacks for the app. Each public call forwards its request to the matching source method with
 * one of two adapters: data unwraps the envelope's data, and done keeps only the outcome. Both
 * adapters turn the Throwable into an ApiError through error. A few calls shape the result
 * further: the order call keeps the first order, the relay lists drop the error, the cart message
 * reports a Boolean, and the cookie and document calls pass their value through unwrapped. The
 * only state is the single ApiDataSource built from the listener.
 */
package com.zalritia.app.model.repositories

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.ApiErrorBody
import com.zalritia.app.model.api.auth.*
import com.zalritia.app.model.api.cart.*
import com.zalritia.app.model.api.cart.relays.RelaysRequest
import com.zalritia.app.model.api.cart.relays.chronopost.ChronopostRelay
import com.zalritia.app.model.api.cart.relays.chronopost.ChronopostRelaysResponse
import com.zalritia.app.model.api.cart.relays.chronopost.SetChronopostRelayRequest
import com.zalritia.app.model.api.cart.relays.colissimo.ColissimoRelay
import com.zalritia.app.model.api.cart.relays.colissimo.SetColissimoRelayRequest
import com.zalritia.app.model.api.cart.relays.dpd.DPDRelay
import com.zalritia.app.model.api.cart.relays.dpd.SetDPDRelayRequest
import com.zalritia.app.model.api.categories.*
import com.zalritia.app.model.api.cms.*
import com.zalritia.app.model.api.customer.*
import com.zalritia.app.model.api.manufacturers.*
import com.zalritia.app.model.api.notifications.*
import com.zalritia.app.model.api.orders.*
import com.zalritia.app.model.api.parameters.*
import com.zalritia.app.model.api.products.*
import com.zalritia.app.model.api.search.*
import com.zalritia.app.model.datasources.ApiDataSource
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.HttpException
import utils.ListUtils

/** Answer of a data call: the envelope's data, or the error. */
typealias Reply<T> = (T?, ApiError?) -> Any?
/** Answer of a call without data: null on success. */
typealias Done = (ApiError?) -> Any?

/**
 * ApiDataSource as the callers use it: each answer is unwrapped from its envelope, and a failure
 * becomes an ApiError whose code is the HTTP status (452 token expired) and whose message is the
 * server's {"errors":{"_request":…}}; a network failure becomes ApiError(message, 503), which the
 * handlers send to the offline screen, and anything else ApiError(message, 400).
 */
class ApiRepository(listener: ApiRepositoryListener) {

    // It adds nothing to ApiDataSource.ApiDataSourceListener, so an implementation given to the
    // constructor goes on to ApiDataSource unchanged.
    interface ApiRepositoryListener : ApiDataSource.ApiDataSourceListener

    // Each repository builds one data source with the listener, and every call below goes through
    // it.
    private val source = ApiDataSource(listener)

    // A call without a Throwable reports no error. For an HttpException, the error body is read
    // once, because string() consumes it. It is parsed as ApiErrorBody, and its error gets the
    // HTTP status as code. If the body is missing, fails to parse or has no error, runCatching and
    // the null check fall through to the generic branch. HttpException is not an IOException, so
    // such a failure gets 400. An IOException such as a socket timeout gets 503.
    private fun error(t: Throwable?): ApiError? = t?.let {
        (t as? HttpException)?.let { e ->
            runCatching { ListUtils.gson.fromJson(e.response()?.errorBody()?.string(), ApiErrorBody::class.java)?.error }
                .getOrNull()?.also { it.code = e.code() }
        } ?: ApiError(t.message, if (t is java.io.IOException) 503 else 400)
    }

    // Turns a Reply into the source's callback shape. The response is cast to APIResponse and its
    // data passed on, or null when the response is null, together with the mapped error. The type
    // argument is erased, so nothing checks here that the data really is T. A mismatch shows only
    // where the caller first uses it as T.
    @Suppress("UNCHECKED_CAST")
    private fun <T> data(callback: Reply<T>): (Any?, Throwable?) -> Unit =
        { response, t -> callback((response as APIResponse<T>?)?.data, error(t)) }

    // This adapter is for calls whose answer carries no data. The response is ignored and only the
    // mapped error reaches the callback, so null means success.
    private fun done(callback: Done): (Any?, Throwable?) -> Unit = { _, t -> callback(error(t)) }

    // setCookie goes straight to the source. getCookie's value is handed over as it arrives, not
    // read from an envelope, and its failure is mapped like the rest.
    fun setCookie(cookie: String?) = source.setCookie(cookie)
    fun getCookie(callback: Reply<String>) = source.getCookie { cookie, t -> callback(cookie, error(t)) }

    // Overload resolution picks the source's login by request type. All four use the data adapter,
    // so a failed sign-in arrives as (null, ApiError).
    fun login(request: AuthRequest, callback: Reply<AuthResponse>) = source.login(request, data(callback))
    fun login(request: FacebookSignInTokenRequest, callback: Reply<AuthResponse>) = source.login(request, data(callback))
    fun login(request: GoogleSignInTokenRequest, callback: Reply<AuthResponse>) = source.login(request, data(callback))
    fun login(request: AppleSignInTokenRequest, callback: Reply<AuthResponse>) = source.login(request, data(callback))
    fun refreshToken(request: RefreshTokenRequest, callback: Reply<AuthResponse>) = source.refreshToken(request, data(callback))
    fun logout(request: LogoutRequest, callback: Reply<String>) = source.logout(request, data(callback))

    // addCustomer answers with an AuthResponse, like login. The address edits use done, so their
    // callbacks learn only success or the ApiError.
    fun addCustomer(request: NewCustomerRequest, callback: Reply<AuthResponse>) = source.addCustomer(request, data(callback))
    fun editCustomer(request: EditCustomerRequest, callback: Done) = source.editCustomer(request, done(callback))
    fun lostPassword(request: LostPasswordRequest, callback: Reply<String>) = source.lostPassword(request, data(callback))
    fun getAddresses(request: AddressesRequest, callback: Reply<List<Address>>) = source.getAddresses(request, data(callback))
    fun addAddresses(request: NewAddressRequest, callback: Done) = source.addAddress(request, done(callback))
    fun updateAddresses(request: EditAddressRequest, callback: Done) = source.updateAddress(request, done(callback))
    fun deleteAddresses(request: DeleteAddressRequest, callback: Done) = source.deleteAddress(request, done(callback))
    fun getVouchers(request: VouchersRequest, callback: Reply<List<Voucher>>) = source.getVouchers(request, data(callback))

    fun getAllCategories(callback: Reply<Map<Int, Map<Int, Category>>>) = source.getAllCategories(data(callback))
    fun getCategories(request: CategoriesRequest, callback: Reply<Map<Int, Map<Int, Category>>>) = source.getCategories(request, data(callback))
    fun getCategory(request: CategoryRequest, callback: Reply<Category>) = source.getCategory(request, data(callback))
    // getSubCategories passes its data on as a JsonObject, not parsed into a model.
    fun getSubCategories(request: SubCategoriesRequest, callback: Reply<JsonObject>) = source.getSubCategories(request, data(callback))

    fun getManufacturers(request: ManufacturersRequest, callback: Reply<ManufacturersResponse>) = source.getManufacturers(request, data(callback))
    fun getManufacturer(request: ManufacturerRequest, callback: Reply<ManufacturersResponse>) = source.getManufacturer(request, data(callback))
    fun getManufacturerProducts(request: ManufacturerProductsRequest, callback: Reply<ProductsResponse>) = source.getManufacturerProducts(request, data(callback))

    fun getProduct(request: ProductRequest, callback: Reply<Product>) = source.getProduct(request, data(callback))
    fun getProductsByIds(request: ProductsByIdsRequest, callback: Reply<List<Product>>) = source.getProductsByIds(request, data(callback))
    fun getProducts(request: ProductsRequest, callback: Reply<ProductsResponse>) = source.getProducts(request, data(callback))
    fun getProductImages(request: ProductImagesRequest, callback: Reply<List<ProductImage>>) = source.getProductImages(request, data(callback))
    fun getProductAccessories(request: ProductAccessoriesRequest, callback: Reply<List<Product>>) = source.getProductAccessories(request, data(callback))
    fun getProductFeatures(request: ProductFeaturesRequest, callback: Reply<List<ProductFeature>>) = source.getProductFeatures(request, data(callback))
    fun getProductTags(request: ProductTagsRequest, callback: Reply<ProductTags>) = source.getProductTags(request, data(callback))
    fun getProductCombinations(request: ProductCombinationsRequest, callback: Reply<List<ProductCombination>>) = source.getProductCombinations(request, data(callback))
    fun getProductPrice(request: ProductPriceRequest, callback: Reply<ProductPrice>) = source.getProductPrice(request, data(callback))
    // Because the cast is unchecked and the data nullable, a failed call gives a null quantity,
    // not 0.
    fun getProductQuantity(request: ProductQuantityRequest, callback: Reply<Int>) = source.getProductQuantity(request, data(callback))
    fun getProductNutriscore(request: ProductNutriscoreRequest, callback: Reply<String>) = source.getProductNutriscore(request, data(callback))
    fun getProductReviews(request: ProductReviewsRequest, callback: Reply<Reviews>) = source.getProductReviews(request, data(callback))
    fun getFavorites(request: FavoritesRequest, callback: Reply<List<Favorite>>) = source.getFavorites(request, data(callback))
    fun addToFav(request: AddToFavRequest, callback: Done) = source.addToFav(request, done(callback))
    fun deleteFav(request: DeleteFavRequest, callback: Done) = source.deleteFav(request, done(callback))

    fun search(request: SearchRequest, callback: Reply<List<SearchResponseItem>>) = source.search(request, data(callback))
    fun searchProducts(request: ProductSearchRequest, callback: Reply<ProductSearchResponse>) = source.searchProducts(request, data(callback))
    fun getSearchCriterions(request: SearchCriterionsRequest, callback: Reply<SearchCriterionsResponse>) = source.getSearchCriterions(request, data(callback))

    fun getCart(request: CartRequest, callback: Reply<Cart>) = source.getCart(request, data(callback))
    fun addToCart(request: CartProductRequest, callback: Done) = source.addToCart(request, done(callback))
    fun removeFromCart(request: CartProductRequest, callback: Done) = source.removeFromCart(request, done(callback))
    fun clearCart(request: ClearCartRequest, callback: Done) = source.clearCart(request, done(callback))
    fun addCodeToCart(request: CartCodeRequest, callback: Done) = source.addCodeToCart(request, done(callback))
    fun removeCodeFromCart(request: CartCodeRequest, callback: Done) = source.removeCodeFromCart(request, done(callback))
    // Only success is reported: true when the source gave no Throwable, false otherwise. The
    // error's details are dropped.
    fun setCartMessage(request: CartMessageRequest, callback: (Boolean) -> Any?) = source.setCartMessage(request) { _, t -> callback(t == null) }
    fun getCarriers(request: CarriersRequest, callback: Reply<Map<Int, Map<String, Carriers>>>) = source.getCarriers(request, data(callback))
    fun setCarrier(request: SetCarrierRequest, callback: Done) = source.setCarrier(request, done(callback))
    fun setCartAddresses(request: CartAddressesRequest, callback: Done) = source.setCartAddresses(request, done(callback))
    // The first relay call answers with a response object whose relays list is unwrapped, while
    // the other two receive the list itself. All three drop the error, so on failure the callback
    // just gets null, the same as a missing list.
    fun getChronopostRelays(request: RelaysRequest, callback: (List<ChronopostRelay>?) -> Any?) = source.getChronopostRelays(request, data<ChronopostRelaysResponse> { response, _ -> callback(response?.relays) })
    fun getColissimoRelays(request: RelaysRequest, callback: (List<ColissimoRelay>?) -> Any?) = source.getColissimoRelays(request, data<List<ColissimoRelay>> { relays, _ -> callback(relays) })
    fun getDPDRelays(request: RelaysRequest, callback: (List<DPDRelay>?) -> Any?) = source.getDPDRelays(request, data<List<DPDRelay>> { relays, _ -> callback(relays) })
    // Setting a relay reports through done, unlike the relay lists, so a failure does reach the
    // caller as an ApiError.
    fun setChronopostRelay(request: SetChronopostRelayRequest, callback: Done) = source.setChronopostRelay(request, done(callback))
    fun setColissimoRelay(request: SetColissimoRelayRequest, callback: Done) = source.setColissimoRelays(request, done(callback))
    fun setDPDRelay(request: SetDPDRelayRequest, callback: Done) = source.setDPDRelays(request, done(callback))
    // Each payment call passes its envelope data on as a String. On failure the String is null and
    // the ApiError is set.
    fun getStripeSignature(request: CartSignatureRequest, callback: Reply<String>) = source.getStripeSignature(request, data(callback))
    fun getHipaySignature(request: CartSignatureRequest, callback: Reply<String>) = source.getHipaySignature(request, data(callback))
    fun getPayPalSignature(request: CartSignatureRequest, callback: Reply<String>) = source.getPayPalSignature(request, data(callback))
    fun payPalCapture(request: PaypalCaptureRequest, callback: Reply<String>) = source.payPalCapture(request, data(callback))

    fun getOrders(request: OrdersRequest, callback: Reply<OrdersResponse>) = source.getOrders(request, data(callback))
    // The source answers with a list, and only its first order is passed on. For example, an empty
    // list gives (null, null): no order and no error. Callers must therefore check the order, not
    // just the error.
    fun getOrder(request: OrderRequest, callback: Reply<Order>) = source.getOrder(request, data<List<Order>> { orders, e -> callback(orders?.firstOrNull(), e) })
    fun getOrdersSlip(request: OrdersSlipRequest, callback: Reply<List<OrderSlip>>) = source.getOrdersSlip(request, data(callback))
    // Invoice and slip documents come back as a raw ResponseBody, not an envelope. The data
    // adapter is bypassed, and only the cast and the error mapping apply.
    fun getInvoice(request: InvoiceRequest, callback: Reply<ResponseBody>) = source.getInvoice(request) { body, t -> callback(body as ResponseBody?, error(t)) }
    fun getOrderSlip(request: OrderSlipRequest, callback: Reply<ResponseBody>) = source.getOrderSlip(request) { body, t -> callback(body as ResponseBody?, error(t)) }

    fun getPages(request: PagesRequest, callback: Reply<List<Page>>) = source.getPages(request, data(callback))
    fun getPageContent(request: PageContentRequest, callback: Reply<PageContent>) = source.getPageContent(request, data(callback))
    // These content calls take no request object, and each passes its envelope data through the
    // data adapter.
    fun getMenu(callback: Reply<List<Menu>>) = source.getMenu(data(callback))
    fun getCategoryNew(callback: Reply<SpecialCategory>) = source.getCategoryNew(data(callback))
    fun getCategoryStar(callback: Reply<SpecialCategory>) = source.getCategoryStar(data(callback))
    fun getGenders(callback: Reply<Map<Int, String>>) = source.getGenders(data(callback))
    fun getCountries(callback: Reply<Map<Int, Country>>) = source.getCountries(data(callback))
    fun getHomeSlider(callback: Reply<List<HomeSliderItem>>) = source.getHomeSlider(data(callback))

    // The messaging token calls report through done only.
    fun sendFCMToken(request: SetFCMTokenRequest, callback: Done) = source.sendFCMToken(request, done(callback))
    fun updateFCMToken(request: UpdateFCMTokenRequest, callback: Done) = source.updateFCMToken(request, done(callback))
    fun deleteFCMToken(request: DeleteFCMTokenRequest, callback: Done) = source.deleteFCMToken(request, done(callback))
}
