/*
 * Wraps an OrdersSlipRequest as an APIRequest payload tagged ORDERS_SLIP; the constructor stores
 * the passed reference as is, so a null argument gives a null getData result.
 */
package com.zalritia.app.model.api.orders;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIOrdersSlipRequest implements APIRequest<OrdersSlipRequest> {
    private final OrdersSlipRequest data;
    private final Action action;

    public APIOrdersSlipRequest(OrdersSlipRequest data) {
        this.data = data;
        this.action = Action.ORDERS_SLIP;
    }

    public OrdersSlipRequest      getData()   { return data; }
    public Action             getAction() { return action;     }
}
