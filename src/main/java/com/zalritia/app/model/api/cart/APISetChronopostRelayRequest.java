/*
 * Pairs a SetChronopostRelayRequest, from the relays.chronopost package, with
 * SET_CHRONOPOST_POINT. Unlike the relay-listing requests, which share RelaysRequest, each
 * carrier's set request has its own payload type.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;
import com.zalritia.app.model.api.cart.relays.chronopost.SetChronopostRelayRequest;

public final class APISetChronopostRelayRequest implements APIRequest<SetChronopostRelayRequest> {

    private final Action action;
    private final SetChronopostRelayRequest data;

    /**
     * Stores data as passed, null included.
     */
    public APISetChronopostRelayRequest(SetChronopostRelayRequest data) {
        this.data = data;
        this.action = Action.SET_CHRONOPOST_POINT;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public SetChronopostRelayRequest getData() {
        return this.data;
    }
}
