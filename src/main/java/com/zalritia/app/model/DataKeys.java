/*
 * Two keys with no @SerializedName, so Gson writes and reads them by their constant names,
 * FCM_TOKEN and FCM_MESSAGE.
 */
package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DataKeys {

    FCM_TOKEN,
    FCM_MESSAGE;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
