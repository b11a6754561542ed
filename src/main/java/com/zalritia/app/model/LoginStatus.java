package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

/**
 * values() and ordinal() follow declaration order, so reordering these states changes both.
 */
public enum LoginStatus {

    NOT_AUTHENTICATED,
    PENDING,
    FAILED,
    SUCCESS,
    AUTHENTICATED;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
