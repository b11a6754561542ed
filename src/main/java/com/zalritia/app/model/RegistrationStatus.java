package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

/**
 * Mirrors LoginStatus with the same five-step shape, ending with REGISTERED instead of
 * AUTHENTICATED.
 */
public enum RegistrationStatus {

    NOT_REGISTERED,
    PENDING,
    FAILED,
    SUCCESS,
    REGISTERED;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
