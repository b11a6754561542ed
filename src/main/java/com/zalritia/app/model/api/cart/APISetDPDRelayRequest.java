/*
 * Pairs a SetDPDRelayRequest, from the relays.dpd package, with SET_DPD_POINT; each carrier's
 * set-relay request has its own payload type.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;
import com.zalritia.app.model.api.cart.relays.dpd.SetDPDRelayRequest;

public final class APISetDPDRelayRequest implements APIRequest<SetDPDRelayRequest> {

    private final Action action;
    private final SetDPDRelayRequest data;

    /**
     * Stores data as passed, null included.
     */
    public APISetDPDRelayRequest(SetDPDRelayRequest data) {
        this.data = data;
        this.action = Action.SET_DPD_POINT;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public SetDPDRelayRequest getData() {
        return this.data;
    }
}
