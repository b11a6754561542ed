/*
 * Wraps an OrderSlipRequest as the payload of an APIRequest tagged ORDER_SLIP; both fields are
 * final and set once in the constructor, so they never change afterwards.
 */
package com.zalritia.app.model.api.orders;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIOrderSlipRequest implements APIRequest<OrderSlipRequest> {
    private final OrderSlipRequest data;
    private final Action action;

    public APIOrderSlipRequest(OrderSlipRequest data) {
        this.data = data;
        this.action = Action.ORDER_SLIP;
    }

    public OrderSlipRequest   getData()   { return data; }
    public Action             getAction() { return action;     }
}
