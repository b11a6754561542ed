/*
 * Builds an APIRequest that carries only the CATEGORY_STAR action; its Void data field is never
 * assigned, so getData always yields null.
 */
package com.zalritia.app.model.api.parameters;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APICategoryStarRequest implements APIRequest {
    private Void data;
    private final Action action;

    public APICategoryStarRequest() {
        this.action = Action.CATEGORY_STAR;
    }

    public Void getData() {
        return data;
    }

    public Action getAction() {
        return action;
    }
}
