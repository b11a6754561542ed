package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

/**
 * These constants have no annotation strings, so only their Java names identify them.
 */
public enum DataKeys {

    FCM_TOKEN,
    FCM_MESSAGE;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
