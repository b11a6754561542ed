/*
 * Lists the server operations the app can name, each constant carrying the exact string Gson uses
 * for it. The request wrappers store one constant in a final field and return it from getAction.
 * Several constants differ from their strings, and three share a single string, so match on the
 * annotation value, not the constant name.
 */
package com.zalritia.app.model.api;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum Action {

    /**
     * The token entries come in two groups. "token" and "refresh_token" sit here, and the Google,
     * Apple and Facebook variants sit at the end. Each has its own wrapper class that fixes the
     * action in its constructor.
     */
    @SerializedName("token") TOKEN,
    @SerializedName("refresh_token") REFRESH_TOKEN,
    @SerializedName("logout") LOGOUT,
    @SerializedName("cart") CART,
    @SerializedName("add_product_cart") ADD_PRODUCT_CART,
    @SerializedName("remove_product_cart") REMOVE_PRODUCT_CART,
    @SerializedName("clear_cart") CLEAR_CART,
    @SerializedName("add_code_cart") ADD_CODE_CART,
    @SerializedName("remove_code_cart") REMOVE_CODE_CART,
    /**
     * The string "set_message" does not mention the cart, while the constant SET_CART_MESSAGE
     * does.
     */
    @SerializedName("set_message") SET_CART_MESSAGE,
    @SerializedName("carriers") CARRIERS,
    @SerializedName("set_carrier_cart") SET_CARRIER,
    @SerializedName("categories") CATEGORIES,
    @SerializedName("category_children") CATEGORY_CHILDREN,
    @SerializedName("pages") PAGES,
    @SerializedName("content") CONTENT,
    @SerializedName("customer") CUSTOMER,
    @SerializedName("add_customer") ADD_CUSTOMER,
    @SerializedName("edit_customer") EDIT_CUSTOMER,
    @SerializedName("delete_customer") DELETE_CUSTOMER,
    @SerializedName("lost_password") LOST_PASSWORD,
    @SerializedName("addresses") ADDRESSES,
    @SerializedName("add_address") ADD_ADDRESS,
    @SerializedName("edit_address") EDIT_ADDRESS,
    @SerializedName("delete_address") DELETE_ADDRESS,
    /**
     * SELECT_ADDRESSES is sent as "set_addresses_cart", so the constant and the string share no
     * word but "addresses".
     */
    @SerializedName("set_addresses_cart") SELECT_ADDRESSES,
    @SerializedName("customer_cart_rule") CUSTOMER_CART_RULE,
    @SerializedName("manufacturers") MANUFACTURERS,
    @SerializedName("manufacturer_products") MANUFACTURER_PRODUCTS,
    @SerializedName("menu") MENU,
    @SerializedName("home_slider") HOME_SLIDER,
    @SerializedName("category_star") CATEGORY_STAR,
    @SerializedName("category_new") CATEGORY_NEW,
    @SerializedName("contacts") CONTACTS,
    @SerializedName("countries") COUNTRIES,
    @SerializedName("currencies") CURRENCIES,
    @SerializedName("genders") GENDERS,
    @SerializedName("groups") GROUPS,
    @SerializedName("group_reductions") GROUP_REDUCTIONS,
    @SerializedName("zones") ZONES,
    @SerializedName("products") PRODUCTS,
    @SerializedName("product") PRODUCT,
    @SerializedName("product_combinations") PRODUCT_COMBINATIONS,
    @SerializedName("product_attributes_ids") PRODUCT_ATTRIBUTES_IDS,
    @SerializedName("product_attributes_params") PRODUCT_ATTRIBUTES_PARAMS,
    @SerializedName("product_attributes_information") PRODUCT_ATTRIBUTES_INFORMATION,
    @SerializedName("product_attributes_accessories") PRODUCT_ATTRIBUTES_ACCESSORIES,
    @SerializedName("product_price") PRODUCT_PRICE,
    @SerializedName("product_quantity") PRODUCT_QUANTITY,
    @SerializedName("product_cover") PRODUCT_COVER,
    @SerializedName("product_images") PRODUCT_IMAGES,
    @SerializedName("product_nutriscore") PRODUCT_NUTRISCORE,
    /**
     * PRODUCT_REVIEWS is sent as plain "reviews", without the "product_" prefix most product
     * entries carry.
     */
    @SerializedName("reviews") PRODUCT_REVIEWS,
    @SerializedName("product_tags") PRODUCT_TAGS,
    /**
     * PRODUCT_FEATURES maps to "product_images_features", not "product_features".
     */
    @SerializedName("product_images_features") PRODUCT_FEATURES,
    @SerializedName("product_attributes_groups") PRODUCT_ATTRIBUTES_GROUPS,
    @SerializedName("product_accessories") PRODUCT_ACCESSORIES,
    /**
     * "search" maps to PRODUCT_SEARCH and "search_all" maps to SEARCH, so the shorter constant
     * name has the longer string.
     */
    @SerializedName("search") PRODUCT_SEARCH,
    @SerializedName("search_all") SEARCH,
    @SerializedName("search_criterions") SEARCH_CRITERIONS,
    /**
     * The favourites entries use the strings "add_favoris", "remove_favoris" and "favoris", unlike
     * the English constant names.
     */
    @SerializedName("add_favoris") ADD_TO_FAV,
    @SerializedName("remove_favoris") DELETE_FAV,
    @SerializedName("favoris") FAVORITES,
    @SerializedName("chronopost_points") CHRONOPOST_POINTS,
    @SerializedName("colissimo_points") COLISSIMO_POINTS,
    @SerializedName("dpd_points") DPD_POINTS,
    @SerializedName("set_chronopost_point") SET_CHRONOPOST_POINT,
    @SerializedName("set_colissimo_point") SET_COLISSIMO_POINT,
    @SerializedName("set_dpd_point") SET_DPD_POINT,
    @SerializedName("get_chronopost_point") GET_CHRONOPOST_POINT,
    @SerializedName("get_colissimo_point") GET_COLISSIMO_POINT,
    @SerializedName("get_dpd_point") GET_DPD_POINT,
    @SerializedName("hipay_signature") HIPAY_SIGNATURE,
    @SerializedName("stripe_signature") STRIPE_SIGNATURE,
    /**
     * Both PayPal entries use generic strings, "create_transaction" and "capture", with no carrier
     * or provider prefix.
     */
    @SerializedName("create_transaction") PAYPAL_SIGNATURE,
    @SerializedName("capture") PAYPAL_CAPTURE,
    /**
     * SET_FCM_TOKEN, UPDATE_FCM_TOKEN and DELETE_FCM_TOKEN all map to "add_update_device". Once
     * serialized, the three cannot be told apart, and reading that string back through Gson yields
     * only one of them.
     */
    @SerializedName("add_update_device") SET_FCM_TOKEN,
    @SerializedName("add_update_device") UPDATE_FCM_TOKEN,
    @SerializedName("add_update_device") DELETE_FCM_TOKEN,
    @SerializedName("cookie") COOKIE,
    @SerializedName("orders") ORDERS,
    @SerializedName("order") ORDER,
    @SerializedName("invoice") INVOICE,
    @SerializedName("orders_slip") ORDERS_SLIP,
    @SerializedName("order_slip") ORDER_SLIP,
    @SerializedName("token_google") TOKEN_GOOGLE,
    @SerializedName("token_apple") TOKEN_APPLE,
    @SerializedName("token_facebook") TOKEN_FACEBOOK;


    /**
     * getEntries lists every constant in declaration order, including all three that share
     * "add_update_device".
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
