/*
 * Pairs a CartAddressesRequest with the SELECT_ADDRESSES action; the Action constant's name
 * differs from the class name, so search by either when tracing this request.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APISetCartAddressesRequest implements APIRequest<CartAddressesRequest> {

    private final Action action;
    private final CartAddressesRequest data;

    /**
     * Stores data as passed, null included.
     */
    public APISetCartAddressesRequest(CartAddressesRequest data) {
        this.data = data;
        this.action = Action.SELECT_ADDRESSES;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public CartAddressesRequest getData() {
        return this.data;
    }
}
