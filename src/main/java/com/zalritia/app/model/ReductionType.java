package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

import s6.b_2;

/**
 * These two kinds only tag a reduction; neither constant stores a value.
 */
public enum ReductionType {

    @b_2("percentage") PERCENTAGE,
    @b_2("amount") AMOUNT;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
