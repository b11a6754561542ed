/*
 * Pairs a CartProductRequest with REMOVE_PRODUCT_CART. APIAddToCartRequest wraps the same payload
 * type with ADD_PRODUCT_CART, so only the class tells a removal from an addition.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIRemoveFromCartRequest implements APIRequest<CartProductRequest> {

    private final Action action;
    private final CartProductRequest data;

    public APIRemoveFromCartRequest(CartProductRequest data) {
        this.data = data;
        this.action = Action.REMOVE_PRODUCT_CART;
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
