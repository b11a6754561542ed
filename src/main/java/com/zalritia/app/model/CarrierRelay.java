package com.zalritia.app.model;

import J7.a_2;

import W2.l_2;

import s6.b_2;

/**
 * COLISSIMO and CHRONOPOST use the same strings as CarrierModule, but DPD uses the shorter dpd.
 */
public enum CarrierRelay {

    @b_2("colissimo") COLISSIMO,
    @b_2("chronopost") CHRONOPOST,
    @b_2("dpd") DPD;


    private static final a_2 $ENTRIES = l_2.p(values());

    public static a_2 getEntries() {
    	return $ENTRIES;
    }
}
