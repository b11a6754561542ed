/*
 * Wraps a ProductsRequest as an APIRequest payload tagged PRODUCTS; callers supply only the
 * payload, stored as passed, null included, while the constructor fixes the action.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductsRequest implements APIRequest<ProductsRequest> {
    private final ProductsRequest data;
    private final Action action;

    public APIProductsRequest(ProductsRequest data) {
        this.data   = data;
        this.action = Action.PRODUCTS;
    }

    public ProductsRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
