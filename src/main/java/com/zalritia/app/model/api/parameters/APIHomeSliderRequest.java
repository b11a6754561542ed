/*
 * Builds an APIRequest that carries only the HOME_SLIDER action; the Void data field is never
 * assigned, so getData always returns null.
 */
package com.zalritia.app.model.api.parameters;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIHomeSliderRequest implements APIRequest {
    private Void data;
    private final Action action;

    public APIHomeSliderRequest() {
        this.action = Action.HOME_SLIDER;
    }

    public Void getData() {
        return data;
    }

    public Action getAction() {
        return action;
    }
}
