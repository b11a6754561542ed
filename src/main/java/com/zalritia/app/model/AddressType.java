package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

import com.google.gson.annotations.SerializedName;

/**
 * Two address kinds. Each annotation string is the constant's name in lower case.
 */
public enum AddressType {

    @SerializedName("delivery") DELIVERY,
    @SerializedName("billing") BILLING;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
