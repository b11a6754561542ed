package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

import com.google.gson.annotations.SerializedName;

/**
 * BRAND pairs with the string manufacturer, so its Java name does not match its annotation.
 */
public enum SearchResponseItemType {

    @SerializedName("product") PRODUCT,
    @SerializedName("manufacturer") BRAND,
    @SerializedName("category") CATEGORY,
    @SerializedName("more_results") MORE_RESULTS;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
