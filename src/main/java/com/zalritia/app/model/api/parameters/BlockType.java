/*
 * Lists three block kinds, CATEGORY, HTML and IMAGE, each mapped by Gson to a name identical to
 * the constant.
 */
package com.zalritia.app.model.api.parameters;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum BlockType {
    @SerializedName("CATEGORY")
    CATEGORY,

    @SerializedName("HTML")
    HTML,

    @SerializedName("IMAGE")
    IMAGE;
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() when the enum class initialises, after the constants exist, so
     * getEntries returns the same shared instance.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
