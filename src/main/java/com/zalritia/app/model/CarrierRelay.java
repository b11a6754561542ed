package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

import com.google.gson.annotations.SerializedName;

/**
 * COLISSIMO and CHRONOPOST use the same strings as CarrierModule, but DPD uses the shorter dpd.
 */
public enum CarrierRelay {

    @SerializedName("colissimo") COLISSIMO,
    @SerializedName("chronopost") CHRONOPOST,
    @SerializedName("dpd") DPD;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
