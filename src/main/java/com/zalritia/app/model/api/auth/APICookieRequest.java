/*
 * Requests the COOKIE action with no payload. The constructor takes no argument, and data is never
 * assigned, so getData returns null for every instance.
 */
package com.zalritia.app.model.api.auth;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APICookieRequest implements APIRequest<Void> {

    private final Action action;
    private Void data;

    public APICookieRequest() {
        this.action = Action.COOKIE;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public Void getData() {
    	return this.data;
    }
}
