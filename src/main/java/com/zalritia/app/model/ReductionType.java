package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

import com.google.gson.annotations.SerializedName;

/**
 * These two kinds only tag a reduction; neither constant stores a value.
 */
public enum ReductionType {

    @SerializedName("percentage") PERCENTAGE,
    @SerializedName("amount") AMOUNT;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
