package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

import com.google.gson.annotations.SerializedName;

/**
 * Each annotation string adds a _default suffix the Java name lacks, so CART pairs with
 * cart_default.
 */
public enum ProductImageFormat {

    @SerializedName("cart_default") CART,
    @SerializedName("small_default") SMALL,
    @SerializedName("medium_default") MEDIUM,
    @SerializedName("home_default") HOME,
    @SerializedName("large_default") LARGE;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
