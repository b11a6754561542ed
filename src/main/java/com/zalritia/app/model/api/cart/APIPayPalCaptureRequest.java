/*
 * Pairs a PaypalCaptureRequest with PAYPAL_CAPTURE. Unlike the PayPal signature request, it has
 * its own payload type, while the Action is still fixed by the constructor.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIPayPalCaptureRequest implements APIRequest<PaypalCaptureRequest> {

    private final Action action;
    private final PaypalCaptureRequest data;

    /**
     * Stores data as passed.
     */
    public APIPayPalCaptureRequest(PaypalCaptureRequest data) {
        this.data = data;
        this.action = Action.PAYPAL_CAPTURE;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public PaypalCaptureRequest getData() {
        return this.data;
    }
}
