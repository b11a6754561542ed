package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * FCM_TOKEN also exists in DataKeys, but the two constants are different types and never compare
 * equal.
 */
public enum PreferenceId {

    TOKEN,
    TOKEN_REFRESH,
    UUID,
    FCM_TOKEN,
    COOKIE,
    FIRSTNAME,
    LASTNAME,
    MENU,
    MENU_SUBCATEGORIES;

    /** The names the login and registration callbacks compare against: both mean the stored token. */
    public static final PreferenceId ACCOUNT_REMEMBER_CREDENTIALS = TOKEN;
    public static final PreferenceId NEWTERMS = TOKEN;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
