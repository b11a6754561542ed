/*
 * Wraps an OrderRequest as an APIRequest payload tagged with the ORDER action; the action is set
 * in the constructor, not taken from callers, so it cannot vary.
 */
package com.zalritia.app.model.api.orders;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIOrderRequest implements APIRequest<OrderRequest> {
    private final OrderRequest data;
    private final Action action;

    public APIOrderRequest(OrderRequest data) {
        this.data = data;
        this.action = Action.ORDER;
    }

    public OrderRequest getData()   { return data; }
    public Action       getAction() { return action;     }
}
