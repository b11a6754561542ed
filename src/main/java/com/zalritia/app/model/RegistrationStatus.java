/*
 * Five registration states with no JSON names, so Gson uses the constant names; getEntries lists
 * them in declaration order.
 */
package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RegistrationStatus {

    NOT_REGISTERED,
    PENDING,
    FAILED,
    SUCCESS,
    REGISTERED;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
