// Stand-in for the Stripe Android SDK (com.stripe.android), for building and running this app here: only the members the app calls. It never takes a payment.
package com.stripe.android.paymentsheet;

/** Receives the outcome of PaymentSheet.presentWithPaymentIntent. */
public interface PaymentSheetResultCallback {

    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
