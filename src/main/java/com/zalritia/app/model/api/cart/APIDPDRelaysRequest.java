/*
 * Pairs a RelaysRequest with DPD_POINTS; any RelaysRequest placed here is reported with
 * DPD_POINTS, since the Action comes from the class alone.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;
import com.zalritia.app.model.api.cart.relays.RelaysRequest;

public final class APIDPDRelaysRequest implements APIRequest<RelaysRequest> {

    private final Action action;
    private final RelaysRequest data;

    /**
     * The caller supplies only the payload.
     */
    public APIDPDRelaysRequest(RelaysRequest data) {
        this.data = data;
        this.action = Action.DPD_POINTS;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public RelaysRequest getData() {
        return this.data;
    }
}
