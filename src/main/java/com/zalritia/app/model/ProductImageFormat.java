/*
 * Image size names as they appear in JSON, each ending in "_default". Gson's enum adapter turns
 * any unrecognised string into null rather than failing, so an unknown format reads back as null.
 */
package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum ProductImageFormat {

    @SerializedName("cart_default") CART,
    @SerializedName("small_default") SMALL,
    @SerializedName("medium_default") MEDIUM,
    @SerializedName("home_default") HOME,
    @SerializedName("large_default") LARGE;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
