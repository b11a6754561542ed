/*
 * Five login states without JSON names. getEntries and ordinal both follow declaration order, so
 * reordering the constants changes both.
 */
package com.zalritia.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LoginStatus {

    NOT_AUTHENTICATED,
    PENDING,
    FAILED,
    SUCCESS,
    AUTHENTICATED;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
    	return $ENTRIES;
    }
}
