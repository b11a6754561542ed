/*
 * Wraps a Facebook sign-in token payload with the fixed TOKEN_FACEBOOK action. The constructor
 * stores the payload reference unchanged, null included, and both getters return the stored
 * values.
 */
package com.zalritia.app.model.api.auth;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIFacebookSignInTokenRequest implements APIRequest<FacebookSignInTokenRequest> {

    private final Action action;
    private final FacebookSignInTokenRequest data;

    public APIFacebookSignInTokenRequest(FacebookSignInTokenRequest data) {
        this.data = data;
        this.action = Action.TOKEN_FACEBOOK;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public FacebookSignInTokenRequest getData() {
    	return this.data;
    }
}
