/*
 * Wraps an OrdersRequest as an APIRequest payload tagged with the ORDERS action; callers choose
 * only the payload, while the constructor fixes the action.
 */
package com.zalritia.app.model.api.orders;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIOrdersRequest implements APIRequest<OrdersRequest> {
    private final OrdersRequest data;
    private final Action action;

    public APIOrdersRequest(OrdersRequest data) {
        this.data = data;
        this.action = Action.ORDERS;
    }

    public OrdersRequest      getData()   { return data; }
    public Action             getAction() { return action;     }
}
