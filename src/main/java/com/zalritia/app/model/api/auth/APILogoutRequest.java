/*
 * Pairs a LogoutRequest payload with the LOGOUT action. Both fields are final and set in the
 * constructor, and the payload is kept as given, null included.
 */
package com.zalritia.app.model.api.auth;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APILogoutRequest implements APIRequest<LogoutRequest> {

    private final Action action;
    private final LogoutRequest data;

    public APILogoutRequest(LogoutRequest data) {
        this.data = data;
        this.action = Action.LOGOUT;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public LogoutRequest getData() {
    	return this.data;
    }
}
