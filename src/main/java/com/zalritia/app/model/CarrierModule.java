/*
 * Carrier modules keyed by the strings Gson uses for them, plus two static alias fields. The
 * aliases point at existing constants rather than adding entries, so getEntries still lists four.
 */
package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum CarrierModule {

    @SerializedName("colissimo") COLISSIMO,
    @SerializedName("chronopost") CHRONOPOST,
    @SerializedName("chronopostfood") CHRONOPOST_FOOD,
    @SerializedName("dpdfrance") DPD_FRANCE;

    /** The names the carrier screen uses for the same modules. */
    public static final CarrierModule DPD = DPD_FRANCE;
    /**
     * This is the same object as CHRONOPOST_FOOD, so it compares equal to it and serializes as
     * "chronopostfood".
     */
    public static final CarrierModule CHRONOPOST_ALT = CHRONOPOST_FOOD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
