/*
 * Builds an APIRequest that carries only the PRODUCT_ATTRIBUTES_GROUPS action; the Void data field
 * is never assigned anywhere, so getData always returns null.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductAttributesGroupsRequest implements APIRequest {
    private Void data;
    private final Action action;

    public APIProductAttributesGroupsRequest() {
        this.action = Action.PRODUCT_ATTRIBUTES_GROUPS;
    }

    public Void getData() {
        return data;
    }

    public Action getAction() {
        return action;
    }
}
