package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

/**
 * Unlike the carrier enums, these two methods carry no annotation strings.
 */
public enum PaymentMethod {

    CREDIT_CARD,
    PAYPAL;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
