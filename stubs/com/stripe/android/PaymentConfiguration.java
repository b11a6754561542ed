// Stand-in for the Stripe Android SDK (com.stripe.android), for building and running this app here: only the members the app calls. It never takes a payment.
package com.stripe.android;

import android.content.Context;

/** Holds the publishable key that the app sets before showing a PaymentSheet. */
public final class PaymentConfiguration {

    private static volatile PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    /** Throws IllegalStateException until init has run. */
    public static PaymentConfiguration getInstance(Context context) {
        PaymentConfiguration configuration = instance;
        if (configuration == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        }
        return configuration;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
