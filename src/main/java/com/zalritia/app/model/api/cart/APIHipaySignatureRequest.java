/*
 * Pairs a CartSignatureRequest with HIPAY_SIGNATURE; the PayPal and Stripe signature requests take
 * the same payload type and differ only in the Action their constructors fix.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIHipaySignatureRequest implements APIRequest<CartSignatureRequest> {

    private final Action action;
    private final CartSignatureRequest data;

    /**
     * Only the payload comes from the caller.
     */
    public APIHipaySignatureRequest(CartSignatureRequest data) {
        this.data = data;
        this.action = Action.HIPAY_SIGNATURE;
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
