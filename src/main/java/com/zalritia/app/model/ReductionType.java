/*
 * Discount kinds read from and written to JSON as "percentage" or "amount"; any other string
 * deserializes to null through Gson's enum adapter.
 */
package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum ReductionType {

    @SerializedName("percentage") PERCENTAGE,
    @SerializedName("amount") AMOUNT;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
