/*
 * Pairs a CarriersRequest payload with the fixed CARRIERS action; getAction and getData just
 * return the two final fields set here.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APICarriersRequest implements APIRequest<CarriersRequest> {

    private final Action action;
    private final CarriersRequest data;

    /**
     * The action cannot be passed in, so every instance reports CARRIERS.
     */
    public APICarriersRequest(CarriersRequest data) {
        this.data = data;
        this.action = Action.CARRIERS;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public CarriersRequest getData() {
        return this.data;
    }
}
