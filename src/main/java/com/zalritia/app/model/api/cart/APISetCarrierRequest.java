/*
 * Pairs a SetCarrierRequest with SET_CARRIER for the APIRequest contract; the getters return the
 * two final fields exactly as the constructor set them.
 */
package com.zalritia.app.model.api.cart;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APISetCarrierRequest implements APIRequest<SetCarrierRequest> {

    private final Action action;
    private final SetCarrierRequest data;

    /**
     * The caller cannot choose the action.
     */
    public APISetCarrierRequest(SetCarrierRequest data) {
        this.data = data;
        this.action = Action.SET_CARRIER;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public SetCarrierRequest getData() {
        return this.data;
    }
}
