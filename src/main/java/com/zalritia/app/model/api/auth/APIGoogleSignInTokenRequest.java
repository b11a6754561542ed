/*
 * Wraps a Google sign-in token payload with the fixed TOKEN_GOOGLE action. The constructor stores
 * the payload reference unchanged, null included, and both getters return the stored values.
 */
package com.zalritia.app.model.api.auth;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIGoogleSignInTokenRequest implements APIRequest<GoogleSignInTokenRequest> {

    private final Action action;
    private final GoogleSignInTokenRequest data;

    public APIGoogleSignInTokenRequest(GoogleSignInTokenRequest data) {
        this.data = data;
        this.action = Action.TOKEN_GOOGLE;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public GoogleSignInTokenRequest getData() {
    	return this.data;
    }
}
