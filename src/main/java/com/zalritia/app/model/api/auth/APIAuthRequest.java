/*
 * Pairs an AuthRequest payload with the TOKEN action. Both fields are final and set once in the
 * constructor, so every instance reports TOKEN and returns the payload reference it was given,
 * even null.
 */
package com.zalritia.app.model.api.auth;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIAuthRequest implements APIRequest<AuthRequest> {

    private final Action action;
    private final AuthRequest data;

    public APIAuthRequest(AuthRequest data) {
        this.data = data;
        this.action = Action.TOKEN;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public AuthRequest getData() {
    	return this.data;
    }
}
