/*
 * Pairs a CartSignatureRequest with STRIPE_SIGNATURE; the Hipay and PayPal signature requests take
 * the same payload type and differ only in the Action fixed here.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIStripeSignatureRequest implements APIRequest<CartSignatureRequest> {

    private final Action action;
    private final CartSignatureRequest data;

    /**
     * Only the payload comes from the caller.
     */
    public APIStripeSignatureRequest(CartSignatureRequest data) {
        this.data = data;
        this.action = Action.STRIPE_SIGNATURE;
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
