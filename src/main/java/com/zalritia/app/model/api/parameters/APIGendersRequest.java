/*
 * Builds an APIRequest holding just the GENDERS action; the Void data field is never set, so
 * getData always returns null.
 */
package com.zalritia.app.model.api.parameters;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIGendersRequest implements APIRequest {
    private Void data;
    private final Action action;

    public APIGendersRequest() {
        this.action = Action.GENDERS;
    }

    public Void getData() {
        return data;
    }

    public Action getAction() {
        return action;
    }
}
