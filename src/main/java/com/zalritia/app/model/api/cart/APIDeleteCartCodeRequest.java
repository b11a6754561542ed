/*
 * Pairs a CartCodeRequest with REMOVE_CODE_CART, mirroring APIAddCartCodeRequest, which wraps the
 * same payload type with ADD_CODE_CART.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIDeleteCartCodeRequest implements APIRequest<CartCodeRequest> {

    private final Action action;
    private final CartCodeRequest data;

    /**
     * Neither field can be reassigned once set here.
     */
    public APIDeleteCartCodeRequest(CartCodeRequest data) {
        this.data = data;
        this.action = Action.REMOVE_CODE_CART;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public CartCodeRequest getData() {
        return this.data;
    }
}
