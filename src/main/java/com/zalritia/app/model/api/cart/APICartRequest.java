/*
 * Pairs a CartRequest with the CART action; the constructor stores the payload as given and fixes
 * the action, and the getters return both unchanged.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APICartRequest implements APIRequest<CartRequest> {

    private final Action action;
    private final CartRequest data;

    public APICartRequest(CartRequest data) {
        this.data = data;
        this.action = Action.CART;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public CartRequest getData() {
        return this.data;
    }
}
