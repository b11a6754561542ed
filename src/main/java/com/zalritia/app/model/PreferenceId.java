package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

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


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
