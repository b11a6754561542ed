/*
 * Two address kinds with their JSON names: Gson writes and reads "delivery" and "billing", and
 * getEntries returns both in declaration order.
 */
package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum AddressType {

    @SerializedName("delivery") DELIVERY,
    @SerializedName("billing") BILLING;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
