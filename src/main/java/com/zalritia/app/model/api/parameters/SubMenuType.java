/*
 * Single-constant enum whose FULL value maps to the Gson name "FULL"; getEntries hands out a
 * Kotlin EnumEntries built once from values().
 */
package com.zalritia.app.model.api.parameters;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum SubMenuType {
    @SerializedName("FULL")
    FULL,
    ;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}
