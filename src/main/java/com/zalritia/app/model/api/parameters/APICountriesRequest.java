/*
 * Builds an APIRequest holding just the COUNTRIES action; the Void data field stays unassigned, so
 * getData always returns null.
 */
package com.zalritia.app.model.api.parameters;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APICountriesRequest implements APIRequest {
    private Void data;
    private final Action action;

    public APICountriesRequest() {
        this.action = Action.COUNTRIES;
    }

    public Void getData() {
        return data;
    }

    public Action getAction() {
        return action;
    }
}
