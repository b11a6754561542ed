// Stand-in for the Stripe Android SDK (com.stripe.android), for building and running this app here: only the members the app calls. It never takes a payment.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.PaymentConfiguration;

/**
 * Shows no sheet and charges nothing: presentWithPaymentIntent answers the callback, on the main
 * thread after the current message, with an unpaid result (Canceled, or Failed when
 * PaymentConfiguration.init was not called or the client secret is blank).
 */
public final class PaymentSheet {

    /**
     * The result of the next presentation, used once and then reset to Canceled. Only tests set it
     * (for example to PaymentSheetResult.Completed.INSTANCE); the app never does.
     */
    public static volatile PaymentSheetResult nextResult = PaymentSheetResult.Canceled.INSTANCE;

    private final Fragment fragment;

    private final PaymentSheetResultCallback callback;

    /** Built in the fragment's onCreate, as with the real sheet. */
    public PaymentSheet(Fragment fragment, PaymentSheetResultCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret) {
        presentWithPaymentIntent(paymentIntentClientSecret, null);
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result;
        try {
            PaymentConfiguration.getInstance(fragment.getContext());
            if (paymentIntentClientSecret == null || paymentIntentClientSecret.trim().isEmpty()) {
                throw new IllegalArgumentException("The PaymentIntent client_secret cannot be an empty string.");
            }
            result = nextResult;
            nextResult = PaymentSheetResult.Canceled.INSTANCE;
        } catch (RuntimeException e) {
            result = new PaymentSheetResult.Failed(e);
        }
        final PaymentSheetResult delivered = result;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A result for a fragment that has gone away is dropped.
                if (fragment.isAdded()) {
                    callback.onPaymentSheetResult(delivered);
                }
            }
        });
    }

    /** Sheet settings; only the merchant's display name is kept. */
    public static final class Configuration {

        private final String merchantDisplayName;

        public Configuration(String merchantDisplayName) {
            this.merchantDisplayName = merchantDisplayName;
        }

        public String getMerchantDisplayName() {
            return merchantDisplayName;
        }
    }
}
