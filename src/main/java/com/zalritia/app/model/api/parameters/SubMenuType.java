package com.zalritia.app.model.api.parameters;

import J7.a_2;

import W2.l_2;

import com.google.gson.annotations.SerializedName;

public enum SubMenuType {
    @SerializedName("FULL")
    FULL,
    /**
     * Ends the constant list; FULL is the only value, so ENTRIES holds one.
     */
    ;

    public static a_2 getEntries() {
        return ENTRIES;
    }
    private static final a_2 ENTRIES = l_2.p(values());

}
