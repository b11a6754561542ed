/*
 * Builds an APIRequest that carries only the CATEGORY_NEW action; the Void data field is never
 * assigned, so getData always returns null.
 */
package com.zalritia.app.model.api.parameters;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APICategoryNewRequest implements APIRequest {
    private Void data;
    private final Action action;

    public APICategoryNewRequest() {
        this.action = Action.CATEGORY_NEW;
    }

    public Void getData() {
        return data;
    }

    public Action getAction() {
        return action;
    }
}
