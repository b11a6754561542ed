/*
 * Builds an APIRequest that carries only the MENU action; its Void data field is never set, so
 * getData always returns null.
 */
package com.zalritia.app.model.api.parameters;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIMenuRequest implements APIRequest {
    private Void data;
    private final Action action;

    public APIMenuRequest() {
        this.action = Action.MENU;
    }

    public Void getData() {
        return data;
    }

    public Action getAction() {
        return action;
    }
}
