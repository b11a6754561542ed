package com.zalritia.app.model.api;

import J7.a_2;

import W2.l_2;

import s6.b_2;

/**
 * Most annotation strings match the lower-case constant name, but several do not. Search by string
 * as well as by name before renaming anything.
 */
public enum Action {

    @b_2("token") TOKEN,
    @b_2("refresh_token") REFRESH_TOKEN,
    @b_2("logout") LOGOUT,
    @b_2("cart") CART,
    @b_2("add_product_cart") ADD_PRODUCT_CART,
    @b_2("remove_product_cart") REMOVE_PRODUCT_CART,
    @b_2("clear_cart") CLEAR_CART,
    @b_2("add_code_cart") ADD_CODE_CART,
    @b_2("remove_code_cart") REMOVE_CODE_CART,
    @b_2("set_message") SET_CART_MESSAGE,
    @b_2("carriers") CARRIERS,
    @b_2("set_carrier_cart") SET_CARRIER,
    @b_2("categories") CATEGORIES,
    @b_2("category_children") CATEGORY_CHILDREN,
    @b_2("pages") PAGES,
    @b_2("content") CONTENT,
    @b_2("customer") CUSTOMER,
    @b_2("add_customer") ADD_CUSTOMER,
    @b_2("edit_customer") EDIT_CUSTOMER,
    @b_2("delete_customer") DELETE_CUSTOMER,
    @b_2("lost_password") LOST_PASSWORD,
    @b_2("addresses") ADDRESSES,
    @b_2("add_address") ADD_ADDRESS,
    @b_2("edit_address") EDIT_ADDRESS,
    @b_2("delete_address") DELETE_ADDRESS,
    @b_2("set_addresses_cart") SELECT_ADDRESSES,
    @b_2("customer_cart_rule") CUSTOMER_CART_RULE,
    @b_2("manufacturers") MANUFACTURERS,
    @b_2("manufacturer_products") MANUFACTURER_PRODUCTS,
    @b_2("menu") MENU,
    @b_2("home_slider") HOME_SLIDER,
    @b_2("category_star") CATEGORY_STAR,
    @b_2("category_new") CATEGORY_NEW,
    @b_2("contacts") CONTACTS,
    @b_2("countries") COUNTRIES,
    @b_2("currencies") CURRENCIES,
    @b_2("genders") GENDERS,
    @b_2("groups") GROUPS,
    @b_2("group_reductions") GROUP_REDUCTIONS,
    @b_2("zones") ZONES,
    @b_2("products") PRODUCTS,
    @b_2("product") PRODUCT,
    @b_2("product_combinations") PRODUCT_COMBINATIONS,
    @b_2("product_attributes_ids") PRODUCT_ATTRIBUTES_IDS,
    @b_2("product_attributes_params") PRODUCT_ATTRIBUTES_PARAMS,
    @b_2("product_attributes_information") PRODUCT_ATTRIBUTES_INFORMATION,
    @b_2("product_attributes_accessories") PRODUCT_ATTRIBUTES_ACCESSORIES,
    @b_2("product_price") PRODUCT_PRICE,
    @b_2("product_quantity") PRODUCT_QUANTITY,
    @b_2("product_cover") PRODUCT_COVER,
    @b_2("product_images") PRODUCT_IMAGES,
    @b_2("product_nutriscore") PRODUCT_NUTRISCORE,
    /**
     * PRODUCT_REVIEWS uses reviews, with no product_ prefix.
     */
    @b_2("reviews") PRODUCT_REVIEWS,
    @b_2("product_tags") PRODUCT_TAGS,
    /**
     * PRODUCT_FEATURES uses product_images_features, not product_features.
     */
    @b_2("product_images_features") PRODUCT_FEATURES,
    @b_2("product_attributes_groups") PRODUCT_ATTRIBUTES_GROUPS,
    @b_2("product_accessories") PRODUCT_ACCESSORIES,
    /**
     * PRODUCT_SEARCH uses search and SEARCH uses search_all. The names are crossed relative to the
     * strings.
     */
    @b_2("search") PRODUCT_SEARCH,
    @b_2("search_all") SEARCH,
    @b_2("search_criterions") SEARCH_CRITERIONS,
    @b_2("add_favoris") ADD_TO_FAV,
    @b_2("remove_favoris") DELETE_FAV,
    @b_2("favoris") FAVORITES,
    @b_2("chronopost_points") CHRONOPOST_POINTS,
    @b_2("colissimo_points") COLISSIMO_POINTS,
    @b_2("dpd_points") DPD_POINTS,
    @b_2("set_chronopost_point") SET_CHRONOPOST_POINT,
    @b_2("set_colissimo_point") SET_COLISSIMO_POINT,
    @b_2("set_dpd_point") SET_DPD_POINT,
    @b_2("get_chronopost_point") GET_CHRONOPOST_POINT,
    @b_2("get_colissimo_point") GET_COLISSIMO_POINT,
    @b_2("get_dpd_point") GET_DPD_POINT,
    @b_2("hipay_signature") HIPAY_SIGNATURE,
    @b_2("stripe_signature") STRIPE_SIGNATURE,
    /**
     * The PayPal constants use the plain strings create_transaction and capture.
     */
    @b_2("create_transaction") PAYPAL_SIGNATURE,
    @b_2("capture") PAYPAL_CAPTURE,
    /**
     * These three constants share add_update_device, so the string alone cannot tell set, update
     * and delete apart.
     */
    @b_2("add_update_device") SET_FCM_TOKEN,
    @b_2("add_update_device") UPDATE_FCM_TOKEN,
    @b_2("add_update_device") DELETE_FCM_TOKEN,
    @b_2("cookie") COOKIE,
    @b_2("orders") ORDERS,
    @b_2("order") ORDER,
    @b_2("invoice") INVOICE,
    @b_2("orders_slip") ORDERS_SLIP,
    @b_2("order_slip") ORDER_SLIP,
    @b_2("token_google") TOKEN_GOOGLE,
    @b_2("token_apple") TOKEN_APPLE,
    @b_2("token_facebook") TOKEN_FACEBOOK;


    /**
     * Built once from values() when the class loads, so it follows declaration order.
     */
    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
