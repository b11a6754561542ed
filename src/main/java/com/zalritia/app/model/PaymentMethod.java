/*
 * Two payment options. Without @SerializedName, Gson writes them by constant name, CREDIT_CARD or
 * PAYPAL.
 */
package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PaymentMethod {

    CREDIT_CARD,
    PAYPAL;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
