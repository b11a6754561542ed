/*
 * Wraps a CartProductRequest with ADD_PRODUCT_CART. APIRemoveFromCartRequest carries the same
 * payload type, so the class built decides the Action.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIAddToCartRequest implements APIRequest<CartProductRequest> {

    private final Action action;
    private final CartProductRequest data;

    /**
     * Neither field can be reassigned after construction.
     */
    public APIAddToCartRequest(CartProductRequest data) {
        this.data = data;
        this.action = Action.ADD_PRODUCT_CART;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public CartProductRequest getData() {
        return this.data;
    }
}
