package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

import s6.b_2;

/**
 * Each annotation string adds a _default suffix the Java name lacks, so CART pairs with
 * cart_default.
 */
public enum ProductImageFormat {

    @b_2("cart_default") CART,
    @b_2("small_default") SMALL,
    @b_2("medium_default") MEDIUM,
    @b_2("home_default") HOME,
    @b_2("large_default") LARGE;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
