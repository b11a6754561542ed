/*
 * Wraps a ProductQuantityRequest as an APIRequest payload tagged PRODUCT_QUANTITY; both fields are
 * final and assigned once in the constructor, which alone picks the action value.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductQuantityRequest implements APIRequest<ProductQuantityRequest> {
    private final ProductQuantityRequest data;
    private final Action action;

    public APIProductQuantityRequest(ProductQuantityRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT_QUANTITY;
    }

    public ProductQuantityRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
