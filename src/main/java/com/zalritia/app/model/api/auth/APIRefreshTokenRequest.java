/*
 * Wraps a RefreshTokenRequest payload with the REFRESH_TOKEN action, whose string is
 * "refresh_token". The constructor stores the payload unchanged, and neither field can change
 * afterwards.
 */
package com.zalritia.app.model.api.auth;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIRefreshTokenRequest implements APIRequest<RefreshTokenRequest> {

    private final Action action;
    private final RefreshTokenRequest data;

    public APIRefreshTokenRequest(RefreshTokenRequest data) {
        this.data = data;
        this.action = Action.REFRESH_TOKEN;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public RefreshTokenRequest getData() {
    	return this.data;
    }
}
