/*
 * Pairs a CartSignatureRequest with PAYPAL_SIGNATURE; the Hipay and Stripe signature requests wrap
 * the same payload type, so the class picked decides the Action.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIPayPalSignatureRequest implements APIRequest<CartSignatureRequest> {

    private final Action action;
    private final CartSignatureRequest data;

    /**
     * Only the payload comes from the caller.
     */
    public APIPayPalSignatureRequest(CartSignatureRequest data) {
        this.data = data;
        this.action = Action.PAYPAL_SIGNATURE;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public CartSignatureRequest getData() {
        return this.data;
    }
}
