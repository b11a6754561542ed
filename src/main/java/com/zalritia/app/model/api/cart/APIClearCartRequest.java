/*
 * Pairs a ClearCartRequest with the CLEAR_CART action; both fields are final and set once in the
 * constructor, and the getters return them unchanged.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIClearCartRequest implements APIRequest<ClearCartRequest> {

    private final Action action;
    private final ClearCartRequest data;

    public APIClearCartRequest(ClearCartRequest data) {
        this.data = data;
        this.action = Action.CLEAR_CART;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public ClearCartRequest getData() {
        return this.data;
    }
}
