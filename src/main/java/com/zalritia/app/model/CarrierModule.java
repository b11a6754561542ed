package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

import com.google.gson.annotations.SerializedName;

/**
 * The DPD annotation string here is dpdfrance, while CarrierRelay uses dpd, so the two enums
 * cannot be mapped by string.
 */
public enum CarrierModule {

    @SerializedName("colissimo") COLISSIMO,
    @SerializedName("chronopost") CHRONOPOST,
    @SerializedName("chronopostfood") CHRONOPOST_FOOD,
    @SerializedName("dpdfrance") DPD_FRANCE;

    /** The names the carrier screen uses for the same modules. */
    public static final CarrierModule DPD = DPD_FRANCE;
    public static final CarrierModule CHRONOPOST_ALT = CHRONOPOST_FOOD;

    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
