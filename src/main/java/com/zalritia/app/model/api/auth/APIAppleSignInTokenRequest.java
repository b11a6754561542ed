/*
 * Wraps an Apple sign-in token payload as an API request whose action is always TOKEN_APPLE. Both
 * fields are final and set in the only constructor, and the payload is stored as given, with no
 * null check or copy.
 */
package com.zalritia.app.model.api.auth;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIAppleSignInTokenRequest implements APIRequest<AppleSignInTokenRequest> {

    private final Action action;
    private final AppleSignInTokenRequest data;

    public APIAppleSignInTokenRequest(AppleSignInTokenRequest data) {
        this.data = data;
        this.action = Action.TOKEN_APPLE;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public AppleSignInTokenRequest getData() {
    	return this.data;
    }
}
