/*
 * Pairs a CartMessageRequest with SET_CART_MESSAGE; both fields are final, so a built request
 * always reports the same Action and payload reference.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APISetCartMessageRequest implements APIRequest<CartMessageRequest> {

    private final Action action;
    private final CartMessageRequest data;

    /**
     * Only the payload comes from the caller.
     */
    public APISetCartMessageRequest(CartMessageRequest data) {
        this.data = data;
        this.action = Action.SET_CART_MESSAGE;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public CartMessageRequest getData() {
        return this.data;
    }
}
