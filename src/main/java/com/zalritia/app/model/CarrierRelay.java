/*
 * Relay-point carriers by JSON name. DPD here is written as "dpd", unlike the "dpdfrance" used for
 * the module enum, so the two types do not share strings.
 */
package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum CarrierRelay {

    @SerializedName("colissimo") COLISSIMO,
    @SerializedName("chronopost") CHRONOPOST,
    @SerializedName("dpd") DPD;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
