/*
 * Pairs a SetColissimoRelayRequest, from the relays.colissimo package, with SET_COLISSIMO_POINT.
 * The payload type is specific to this class, while the relay-listing requests all share
 * RelaysRequest.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;
import com.zalritia.app.model.api.cart.relays.colissimo.SetColissimoRelayRequest;

public final class APISetColissimoRelayRequest implements APIRequest<SetColissimoRelayRequest> {

    private final Action action;
    private final SetColissimoRelayRequest data;

    /**
     * Stores data as passed, null included.
     */
    public APISetColissimoRelayRequest(SetColissimoRelayRequest data) {
        this.data = data;
        this.action = Action.SET_COLISSIMO_POINT;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public SetColissimoRelayRequest getData() {
        return this.data;
    }
}
