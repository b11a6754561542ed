/*
 * Kinds of search result, each tied to the JSON string Gson maps it from.
 */
package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum SearchResponseItemType {

    @SerializedName("product") PRODUCT,
    /**
     * The JSON string is "manufacturer" while the constant is BRAND, so searching the code for
     * either name finds only one side of the mapping.
     */
    @SerializedName("manufacturer") BRAND,
    @SerializedName("category") CATEGORY,
    @SerializedName("more_results") MORE_RESULTS;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
