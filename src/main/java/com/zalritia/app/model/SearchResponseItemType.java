package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

import s6.b_2;

/**
 * BRAND pairs with the string manufacturer, so its Java name does not match its annotation.
 */
public enum SearchResponseItemType {

    @b_2("product") PRODUCT,
    @b_2("manufacturer") BRAND,
    @b_2("category") CATEGORY,
    @b_2("more_results") MORE_RESULTS;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
