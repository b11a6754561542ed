package com.zalritia.app.model.api.parameters;

import J7.a_2;

import W2.l_2;

import com.google.gson.annotations.SerializedName;

public enum BlockType {
    @SerializedName("CATEGORY")
    CATEGORY,

    @SerializedName("HTML")
    HTML,

    @SerializedName("IMAGE")
    IMAGE;
    public static a_2 getEntries() {
        return ENTRIES;
    }

    /**
     * Runs after the enum constants exist, so values() already holds all three.
     */
    private static final a_2 ENTRIES = l_2.p(values());
}
