/*
 * Declares the Retrofit service contract for the app's store backend. Each method sends one typed
 * request object as the body of an HTTP POST to a path under /module/vtj_api/, and returns an
 * unexecuted Call of a typed response. Many methods share a path, so what tells them apart is the
 * body their request type serializes to. Retrofit generates the implementation from these
 * annotations, and the caller runs each Call with execute or enqueue. The result is a converted
 * model, except for the two document downloads, which return the raw ResponseBody.
 */
package com.zalritia.app.interfaces;

import com.zalritia.app.model.api.auth.APIAppleSignInTokenRequest;
import com.zalritia.app.model.api.auth.APIAuthRequest;
import com.zalritia.app.model.api.auth.APIAuthResponse;
import com.zalritia.app.model.api.auth.APICookieRequest;
import com.zalritia.app.model.api.auth.APICookieResponse;
import com.zalritia.app.model.api.auth.APIFacebookSignInTokenRequest;
import com.zalritia.app.model.api.auth.APIGoogleSignInTokenRequest;
import com.zalritia.app.model.api.auth.APILogoutRequest;
import com.zalritia.app.model.api.auth.APILogoutResponse;
import com.zalritia.app.model.api.auth.APIRefreshTokenRequest;
import com.zalritia.app.model.api.cart.APIAddCartCodeRequest;
import com.zalritia.app.model.api.cart.APIAddToCartRequest;
import com.zalritia.app.model.api.cart.APICarriersRequest;
import com.zalritia.app.model.api.cart.APICarriersResponse;
import com.zalritia.app.model.api.cart.APICartAddressesResponse;
import com.zalritia.app.model.api.cart.APICartCodeResponse;
import com.zalritia.app.model.api.cart.APICartMessageResponse;
import com.zalritia.app.model.api.cart.APICartProductResponse;
import com.zalritia.app.model.api.cart.APICartRequest;
import com.zalritia.app.model.api.cart.APICartResponse;
import com.zalritia.app.model.api.cart.APICartSignatureResponse;
import com.zalritia.app.model.api.cart.APIChronopostRelaysRequest;
import com.zalritia.app.model.api.cart.APIChronopostRelaysResponse;
import com.zalritia.app.model.api.cart.APIClearCartRequest;
import com.zalritia.app.model.api.cart.APIClearCartResponse;
import com.zalritia.app.model.api.cart.APIColissimoRelaysRequest;
import com.zalritia.app.model.api.cart.APIColissimoRelaysResponse;
import com.zalritia.app.model.api.cart.APIDPDRelaysRequest;
import com.zalritia.app.model.api.cart.APIDPDRelaysResponse;
import com.zalritia.app.model.api.cart.APIDeleteCartCodeRequest;
import com.zalritia.app.model.api.cart.APIHipaySignatureRequest;
import com.zalritia.app.model.api.cart.APIPayPalCaptureRequest;
import com.zalritia.app.model.api.cart.APIPayPalSignatureRequest;
import com.zalritia.app.model.api.cart.APIPaypalCaptureResponse;
import com.zalritia.app.model.api.cart.APIRemoveFromCartRequest;
import com.zalritia.app.model.api.cart.APISetCarrierRequest;
import com.zalritia.app.model.api.cart.APISetCarrierResponse;
import com.zalritia.app.model.api.cart.APISetCartAddressesRequest;
import com.zalritia.app.model.api.cart.APISetCartMessageRequest;
import com.zalritia.app.model.api.cart.APISetChronopostRelayRequest;
import com.zalritia.app.model.api.cart.APISetChronopostRelayResponse;
import com.zalritia.app.model.api.cart.APISetColissimoRelayRequest;
import com.zalritia.app.model.api.cart.APISetColissimoRelayResponse;
import com.zalritia.app.model.api.cart.APISetDPDRelayRequest;
import com.zalritia.app.model.api.cart.APISetDPDRelayResponse;
import com.zalritia.app.model.api.cart.APIStripeSignatureRequest;
import com.zalritia.app.model.api.categories.APIAllCategoriesRequest;
import com.zalritia.app.model.api.categories.APICategoriesRequest;
import com.zalritia.app.model.api.categories.APICategoriesResponse;
import com.zalritia.app.model.api.categories.APICategoryRequest;
import com.zalritia.app.model.api.categories.APICategoryResponse;
import com.zalritia.app.model.api.categories.APISubCategoriesRequest;
import com.zalritia.app.model.api.categories.APISubCategoriesResponse;
import com.zalritia.app.model.api.cms.APIPageContentRequest;
import com.zalritia.app.model.api.cms.APIPageContentResponse;
import com.zalritia.app.model.api.cms.APIPagesRequest;
import com.zalritia.app.model.api.cms.APIPagesResponse;
import com.zalritia.app.model.api.customer.APIAddressesRequest;
import com.zalritia.app.model.api.customer.APIAddressesResponse;
import com.zalritia.app.model.api.customer.APIDeleteAddressRequest;
import com.zalritia.app.model.api.customer.APIDeleteAddressResponse;
import com.zalritia.app.model.api.customer.APIEditAddressRequest;
import com.zalritia.app.model.api.customer.APIEditAddressResponse;
import com.zalritia.app.model.api.customer.APIEditCustomerRequest;
import com.zalritia.app.model.api.customer.APIEditCustomerResponse;
import com.zalritia.app.model.api.customer.APILostPasswordRequest;
import com.zalritia.app.model.api.customer.APILostPasswordResponse;
import com.zalritia.app.model.api.customer.APINewAddressRequest;
import com.zalritia.app.model.api.customer.APINewCustomerRequest;
import com.zalritia.app.model.api.customer.APIVouchersRequest;
import com.zalritia.app.model.api.customer.APIVouchersResponse;
import com.zalritia.app.model.api.manufacturers.APIManufacturerProductsRequest;
import com.zalritia.app.model.api.manufacturers.APIManufacturerRequest;
import com.zalritia.app.model.api.manufacturers.APIManufacturersRequest;
import com.zalritia.app.model.api.manufacturers.APIManufacturersResponse;
import com.zalritia.app.model.api.notifications.APIDeleteFCMTokenRequest;
import com.zalritia.app.model.api.notifications.APIFCMTokenResponse;
import com.zalritia.app.model.api.notifications.APISetFCMTokenRequest;
import com.zalritia.app.model.api.notifications.APIUpdateFCMTokenRequest;
import com.zalritia.app.model.api.orders.APIInvoiceRequest;
import com.zalritia.app.model.api.orders.APIOrderRequest;
import com.zalritia.app.model.api.orders.APIOrderResponse;
import com.zalritia.app.model.api.orders.APIOrderSlipRequest;
import com.zalritia.app.model.api.orders.APIOrdersRequest;
import com.zalritia.app.model.api.orders.APIOrdersResponse;
import com.zalritia.app.model.api.orders.APIOrdersSlipRequest;
import com.zalritia.app.model.api.orders.APIOrdersSlipResponse;
import com.zalritia.app.model.api.parameters.APICategoryNewRequest;
import com.zalritia.app.model.api.parameters.APICategoryStarRequest;
import com.zalritia.app.model.api.parameters.APICountriesRequest;
import com.zalritia.app.model.api.parameters.APICountriesResponse;
import com.zalritia.app.model.api.parameters.APIGendersRequest;
import com.zalritia.app.model.api.parameters.APIGendersResponse;
import com.zalritia.app.model.api.parameters.APIHomeSliderRequest;
import com.zalritia.app.model.api.parameters.APIHomeSliderResponse;
import com.zalritia.app.model.api.parameters.APIMenuRequest;
import com.zalritia.app.model.api.parameters.APIMenuResponse;
import com.zalritia.app.model.api.parameters.APISpecialCategoryResponse;
import com.zalritia.app.model.api.products.APIAddToFavRequest;
import com.zalritia.app.model.api.products.APIAddToFavResponse;
import com.zalritia.app.model.api.products.APIDeleteFavRequest;
import com.zalritia.app.model.api.products.APIDeleteFavResponse;
import com.zalritia.app.model.api.products.APIFavoritesRequest;
import com.zalritia.app.model.api.products.APIFavoritesResponse;
import com.zalritia.app.model.api.products.APIProductAccessoriesRequest;
import com.zalritia.app.model.api.products.APIProductAccessoriesResponse;
import com.zalritia.app.model.api.products.APIProductAttributesGroupsRequest;
import com.zalritia.app.model.api.products.APIProductAttributesGroupsResponse;
import com.zalritia.app.model.api.products.APIProductCombinationsRequest;
import com.zalritia.app.model.api.products.APIProductCombinationsResponse;
import com.zalritia.app.model.api.products.APIProductFeaturesRequest;
import com.zalritia.app.model.api.products.APIProductFeaturesResponse;
import com.zalritia.app.model.api.products.APIProductImagesRequest;
import com.zalritia.app.model.api.products.APIProductImagesResponse;
import com.zalritia.app.model.api.products.APIProductNutriscoreRequest;
import com.zalritia.app.model.api.products.APIProductNutriscoreResponse;
import com.zalritia.app.model.api.products.APIProductPriceRequest;
import com.zalritia.app.model.api.products.APIProductPriceResponse;
import com.zalritia.app.model.api.products.APIProductQuantityRequest;
import com.zalritia.app.model.api.products.APIProductQuantityResponse;
import com.zalritia.app.model.api.products.APIProductRequest;
import com.zalritia.app.model.api.products.APIProductResponse;
import com.zalritia.app.model.api.products.APIProductReviewsRequest;
import com.zalritia.app.model.api.products.APIProductReviewsResponse;
import com.zalritia.app.model.api.products.APIProductTagsRequest;
import com.zalritia.app.model.api.products.APIProductTagsResponse;
import com.zalritia.app.model.api.products.APIProductsByIdsRequest;
import com.zalritia.app.model.api.products.APIProductsByIdsResponse;
import com.zalritia.app.model.api.products.APIProductsRequest;
import com.zalritia.app.model.api.products.APIProductsResponse;
import com.zalritia.app.model.api.search.APIProductSearchRequest;
import com.zalritia.app.model.api.search.APIProductSearchResponse;
import com.zalritia.app.model.api.search.APISearchCriterionsRequest;
import com.zalritia.app.model.api.search.APISearchCriterionsResponse;
import com.zalritia.app.model.api.search.APISearchRequest;
import com.zalritia.app.model.api.search.APISearchResponse;

import app.api.ApiClient;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * No method has a body, so each call's behavior comes from its annotation and signature alone, and
 * changing a path or a parameter type changes what goes over the wire. Overloaded names such as
 * login are resolved by the compiler from the argument's declared type, not by Retrofit at run
 * time.
 */
public interface ApiInterface {
    /**
     * Interface fields are implicitly public static final, so this is one shared constant read as
     * ApiInterface.defaultInstance, assigned when the interface is first initialized. Its type is
     * ApiClient, not ApiInterface, so it does not itself implement the endpoints declared here.
     */
    ApiClient defaultInstance = ApiClient.INSTANCE;

    /**
     * The leading slash makes the path host-relative. Retrofit resolves it against the base URL's
     * scheme and host and drops any path the base URL carries, so a base ending in /api/ still
     * posts to /module/vtj_api/auth. This path also serves logout, refresh, cookie and the three
     * social logins, so only the body distinguishes them.
     */
    @POST("/module/vtj_api/auth")
    Call<APIAuthResponse> login(@Body APIAuthRequest request);

    /**
     * Nothing is sent until the returned Call is executed or enqueued. A Call can run only once,
     * so retrying a failed logout needs clone() rather than calling execute again.
     */
    @POST("/module/vtj_api/auth")
    Call<APILogoutResponse> logout(@Body APILogoutRequest request);

    /**
     * Declares the same APIAuthResponse as login, so whatever handles a login result can also
     * handle a refreshed one without a separate model.
     */
    @POST("/module/vtj_api/auth")
    Call<APIAuthResponse> refreshToken(@Body APIRefreshTokenRequest request);

    /**
     * Shares the auth path but declares APICookieResponse, so the converter reads the reply into
     * that model instead of the APIAuthResponse used by the rest of the auth family.
     */
    @POST("/module/vtj_api/auth")
    Call<APICookieResponse> getCookie(@Body APICookieRequest request);

    /**
     * Creating a customer is declared to return APIAuthResponse, the type login returns, so a
     * sign-up result has the same shape as a sign-in result.
     */
    @POST("/module/vtj_api/customer")
    Call<APIAuthResponse> addCustomer(@Body APINewCustomerRequest request);

    /**
     * Profile edits, password recovery, addresses and vouchers all share the customer path, so
     * each is identified only by its request type.
     */
    @POST("/module/vtj_api/customer")
    Call<APIEditCustomerResponse> editCustomer(@Body APIEditCustomerRequest request);

    /**
     * Has its own response type, separate from the auth models, even though it belongs to the
     * account flow.
     */
    @POST("/module/vtj_api/customer")
    Call<APILostPasswordResponse> lostPassword(@Body APILostPasswordRequest request);

    /**
     * Reads the address list. The write calls below return separate response types, so a caller
     * wanting fresh data after a change must issue this call again itself.
     */
    @POST("/module/vtj_api/customer")
    Call<APIAddressesResponse> getAddresses(@Body APIAddressesRequest request);

    /**
     * Adding and updating an address both return APIEditAddressResponse, so one handler can
     * process the result of either.
     */
    @POST("/module/vtj_api/customer")
    Call<APIEditAddressResponse> addAddress(@Body APINewAddressRequest request);

    @POST("/module/vtj_api/customer")
    Call<APIEditAddressResponse> updateAddress(@Body APIEditAddressRequest request);

    /**
     * Deletion has its own response type rather than reusing APIEditAddressResponse.
     */
    @POST("/module/vtj_api/customer")
    Call<APIDeleteAddressResponse> deleteAddress(@Body APIDeleteAddressRequest request);

    /**
     * Vouchers are fetched through the customer path, not the cart path where codes are applied.
     */
    @POST("/module/vtj_api/customer")
    Call<APIVouchersResponse> getVouchers(@Body APIVouchersRequest request);

    /**
     * getCategories and getAllCategories both declare APICategoriesResponse, so results from
     * either fit the same model; only the request type differs.
     */
    @POST("/module/vtj_api/category")
    Call<APICategoriesResponse> getCategories(@Body APICategoriesRequest request);

    /**
     * A single category comes back as APICategoryResponse, distinct from the plural list model
     * above.
     */
    @POST("/module/vtj_api/category")
    Call<APICategoryResponse> getCategory(@Body APICategoryRequest request);

    @POST("/module/vtj_api/category")
    Call<APICategoriesResponse> getAllCategories(@Body APIAllCategoriesRequest request);

    /**
     * Subcategories use their own response type, not APICategoriesResponse.
     */
    @POST("/module/vtj_api/category")
    Call<APISubCategoriesResponse> getSubCategories(@Body APISubCategoriesRequest request);

    /**
     * Asks for one brand yet declares the plural APIManufacturersResponse, the same type as
     * getManufacturers below, so a single result is read from that same model.
     */
    @POST("/module/vtj_api/manufacturer")
    Call<APIManufacturersResponse> getManufacturer(@Body APIManufacturerRequest request);

    /**
     * A brand's products come back as APIProductsResponse, the type getProducts uses, so brand
     * listings and general product listings share one model.
     */
    @POST("/module/vtj_api/manufacturer")
    Call<APIProductsResponse> getManufacturerProducts(@Body APIManufacturerProductsRequest request);

    @POST("/module/vtj_api/manufacturer")
    Call<APIManufacturersResponse> getManufacturers(@Body APIManufacturersRequest request);

    /**
     * Sixteen calls share the product path, more than any other group except the cart path. Each
     * is a separate round trip, so fetching a product's images, price and quantity takes
     * independent Calls whose enqueued callbacks may arrive in any order.
     */
    @POST("/module/vtj_api/product")
    Call<APIProductResponse> getProduct(@Body APIProductRequest request);

    @POST("/module/vtj_api/product")
    Call<APIProductImagesResponse> getProductImages(@Body APIProductImagesRequest request);

    /**
     * Returns the same APIProductsResponse as getManufacturerProducts; getProductsByIds below uses
     * its own response type instead.
     */
    @POST("/module/vtj_api/product")
    Call<APIProductsResponse> getProducts(@Body APIProductsRequest request);

    @POST("/module/vtj_api/product")
    Call<APIProductsByIdsResponse> getProductsByIds(@Body APIProductsByIdsRequest request);

    @POST("/module/vtj_api/product")
    Call<APIProductAccessoriesResponse> getProductAccessories(@Body APIProductAccessoriesRequest request);

    @POST("/module/vtj_api/product")
    Call<APIProductFeaturesResponse> getProductFeatures(@Body APIProductFeaturesRequest request);

    @POST("/module/vtj_api/product")
    Call<APIProductTagsResponse> getProductTags(@Body APIProductTagsRequest request);

    @POST("/module/vtj_api/product")
    Call<APIProductCombinationsResponse> getProductCombinations(@Body APIProductCombinationsRequest request);

    /**
     * Price is fetched apart from getProduct, so it can be refreshed without reloading the whole
     * product.
     */
    @POST("/module/vtj_api/product")
    Call<APIProductPriceResponse> getProductPrice(@Body APIProductPriceRequest request);

    /**
     * Quantity, like price, has its own call and response type, separate from the product record.
     */
    @POST("/module/vtj_api/product")
    Call<APIProductQuantityResponse> getProductQuantity(@Body APIProductQuantityRequest request);

    @POST("/module/vtj_api/product")
    Call<APIProductNutriscoreResponse> getProductNutriscore(@Body APIProductNutriscoreRequest request);

    @POST("/module/vtj_api/product")
    Call<APIProductReviewsResponse> getProductReviews(@Body APIProductReviewsRequest request);

    /**
     * Favorites are read and changed through the product path rather than the customer path.
     * addToFav and deleteFav each declare their own response type.
     */
    @POST("/module/vtj_api/product")
    Call<APIFavoritesResponse> getFavorites(@Body APIFavoritesRequest request);

    @POST("/module/vtj_api/product")
    Call<APIAddToFavResponse> addToFav(@Body APIAddToFavRequest request);

    @POST("/module/vtj_api/product")
    Call<APIDeleteFavResponse> deleteFav(@Body APIDeleteFavRequest request);

    @POST("/module/vtj_api/product")
    Call<APIProductAttributesGroupsResponse> getProductAttributesGroups(@Body APIProductAttributesGroupsRequest request);

    /**
     * The three search calls share one path and differ only in their request and response types.
     */
    @POST("/module/vtj_api/search")
    Call<APISearchResponse> search(@Body APISearchRequest request);

    @POST("/module/vtj_api/search")
    Call<APISearchCriterionsResponse> getSearchCriterions(@Body APISearchCriterionsRequest request);

    @POST("/module/vtj_api/search")
    Call<APIProductSearchResponse> searchProducts(@Body APIProductSearchRequest request);

    /**
     * Eighteen calls share the cart path, covering addresses, message, carrier, contents, codes,
     * relay points and payment signatures.
     */
    @POST("/module/vtj_api/cart")
    Call<APICartAddressesResponse> setCartAddresses(@Body APISetCartAddressesRequest request);

    @POST("/module/vtj_api/cart")
    Call<APICartResponse> getCart(@Body APICartRequest request);

    @POST("/module/vtj_api/cart")
    Call<APICartMessageResponse> setCartMessage(@Body APISetCartMessageRequest request);

    /**
     * Carrier listing and carrier selection are separate calls with separate request and response
     * types.
     */
    @POST("/module/vtj_api/cart")
    Call<APICarriersResponse> getCarriers(@Body APICarriersRequest request);

    @POST("/module/vtj_api/cart")
    Call<APISetCarrierResponse> setCarrier(@Body APISetCarrierRequest request);

    /**
     * Adding and removing a product both return APICartProductResponse, so one handler can process
     * either result.
     */
    @POST("/module/vtj_api/cart")
    Call<APICartProductResponse> addToCart(@Body APIAddToCartRequest request);

    @POST("/module/vtj_api/cart")
    Call<APICartProductResponse> removeFromCart(@Body APIRemoveFromCartRequest request);

    /**
     * The two code calls share APICartCodeResponse, the same pairing as add and remove above.
     */
    @POST("/module/vtj_api/cart")
    Call<APICartCodeResponse> addCodeToCart(@Body APIAddCartCodeRequest request);

    @POST("/module/vtj_api/cart")
    Call<APICartCodeResponse> removeCodeFromCart(@Body APIDeleteCartCodeRequest request);

    /**
     * Clearing the cart has its own response type rather than returning the cart model from
     * getCart.
     */
    @POST("/module/vtj_api/cart")
    Call<APIClearCartResponse> clearCart(@Body APIClearCartRequest request);

    /**
     * Each relay carrier has a get and set pair with its own request and response types.
     * Supporting another relay carrier means adding a pair of model classes and a pair of methods
     * here.
     */
    @POST("/module/vtj_api/cart")
    Call<APIColissimoRelaysResponse> getColissimoRelays(@Body APIColissimoRelaysRequest request);

    @POST("/module/vtj_api/cart")
    Call<APISetColissimoRelayResponse> setColissimoRelay(@Body APISetColissimoRelayRequest request);

    /**
     * Same get and set pattern as Colissimo, with Chronopost-specific models.
     */
    @POST("/module/vtj_api/cart")
    Call<APIChronopostRelaysResponse> getChronopostRelays(@Body APIChronopostRelaysRequest request);

    @POST("/module/vtj_api/cart")
    Call<APISetChronopostRelayResponse> setChronopostRelay(@Body APISetChronopostRelayRequest request);

    /**
     * Same get and set pattern again, with DPD-specific models.
     */
    @POST("/module/vtj_api/cart")
    Call<APIDPDRelaysResponse> getDPDRelays(@Body APIDPDRelaysRequest request);

    @POST("/module/vtj_api/cart")
    Call<APISetDPDRelayResponse> setDPDRelay(@Body APISetDPDRelayRequest request);

    /**
     * The Stripe, Hipay and PayPal signature calls all declare APICartSignatureResponse, so one
     * model holds the result for each provider, even though PayPal's call uses its own path.
     */
    @POST("/module/vtj_api/cart")
    Call<APICartSignatureResponse> getStripeSignature(@Body APIStripeSignatureRequest request);

    @POST("/module/vtj_api/cart")
    Call<APICartSignatureResponse> getHipaySignature(@Body APIHipaySignatureRequest request);

    /**
     * Capture and the PayPal signature post to a separate paypal path instead of cart, making them
     * the only payment calls outside the cart group.
     */
    @POST("/module/vtj_api/paypal")
    Call<APIPaypalCaptureResponse> payPalCapture(@Body APIPayPalCaptureRequest request);

    @POST("/module/vtj_api/paypal")
    Call<APICartSignatureResponse> getPayPalSignature(@Body APIPayPalSignatureRequest request);

    /**
     * A single order uses APIOrderResponse; the list call below uses the plural APIOrdersResponse.
     */
    @POST("/module/vtj_api/order")
    Call<APIOrderResponse> getOrder(@Body APIOrderRequest request);

    @POST("/module/vtj_api/order")
    Call<APIOrdersResponse> getOrders(@Body APIOrdersRequest request);

    /**
     * Lists slips, returning a converted model, unlike getOrderSlip below, which fetches one
     * slip's raw body.
     */
    @POST("/module/vtj_api/order")
    Call<APIOrdersSlipResponse> getOrdersSlip(@Body APIOrdersSlipRequest request);

    @POST("/module/vtj_api/order")
    Call<ResponseBody> getInvoice(@Body APIInvoiceRequest request);

    /**
     * Follows the same raw-body contract as getInvoice: nothing is parsed, the body is buffered,
     * and the caller reads and closes it.
     */
    @POST("/module/vtj_api/order")
    Call<ResponseBody> getOrderSlip(@Body APIOrderSlipRequest request);

    /**
     * The page list and a page's content are two calls, so showing a page normally takes one
     * request for the list and another for the chosen page.
     */
    @POST("/module/vtj_api/cms")
    Call<APIPagesResponse> getPages(@Body APIPagesRequest request);

    @POST("/module/vtj_api/cms")
    Call<APIPageContentResponse> getPageContent(@Body APIPageContentRequest request);

    /**
     * The three FCM token calls share one path and one response type. Only the request type says
     * whether a token is set, updated or deleted.
     */
    @POST("/module/vtj_api/notification")
    Call<APIFCMTokenResponse> sendFCMToken(@Body APISetFCMTokenRequest request);

    @POST("/module/vtj_api/notification")
    Call<APIFCMTokenResponse> updateFCMToken(@Body APIUpdateFCMTokenRequest request);

    @POST("/module/vtj_api/notification")
    Call<APIFCMTokenResponse> deleteFCMToken(@Body APIDeleteFCMTokenRequest request);

    /**
     * The parameter path serves the menu, special categories, genders, countries and the home
     * slider, each identified only by its request type.
     */
    @POST("/module/vtj_api/parameter")
    Call<APIMenuResponse> getMenu(@Body APIMenuRequest request);

    /**
     * getCategoryNew and getCategoryStar both return APISpecialCategoryResponse; only their
     * request types differ.
     */
    @POST("/module/vtj_api/parameter")
    Call<APISpecialCategoryResponse> getCategoryNew(@Body APICategoryNewRequest request);

    @POST("/module/vtj_api/parameter")
    Call<APISpecialCategoryResponse> getCategoryStar(@Body APICategoryStarRequest request);

    @POST("/module/vtj_api/parameter")
    Call<APIGendersResponse> getGenders(@Body APIGendersRequest request);

    /**
     * Countries have their own call, so a caller that needs them must fetch them with this call.
     */
    @POST("/module/vtj_api/parameter")
    Call<APICountriesResponse> getCountries(@Body APICountriesRequest request);

    @POST("/module/vtj_api/parameter")
    Call<APIHomeSliderResponse> getHomeSlider(@Body APIHomeSliderRequest request);

    /**
     * Java chooses among the four login overloads at compile time from the argument's declared
     * type, so the request class passed decides which body is sent. Each overload returns
     * APIAuthResponse and posts to the same auth path as password login.
     */
    @POST("/module/vtj_api/auth")
    Call<APIAuthResponse> login(@Body APIAppleSignInTokenRequest request);

    /**
     * Follows the same contract as the Apple overload, with a Facebook token request as the body.
     */
    @POST("/module/vtj_api/auth")
    Call<APIAuthResponse> login(@Body APIFacebookSignInTokenRequest request);

    /**
     * Follows the same contract as the Apple overload, with a Google token request as the body.
     */
    @POST("/module/vtj_api/auth")
    Call<APIAuthResponse> login(@Body APIGoogleSignInTokenRequest request);
}
