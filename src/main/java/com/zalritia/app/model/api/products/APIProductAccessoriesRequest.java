/*
 * Wraps a ProductAccessoriesRequest as an APIRequest payload tagged PRODUCT_ACCESSORIES; the
 * constructor stores the given reference unchanged, null included, and sets the action itself so
 * callers cannot alter it.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductAccessoriesRequest implements APIRequest<ProductAccessoriesRequest> {
    private final ProductAccessoriesRequest data;
    private final Action action;

    public APIProductAccessoriesRequest(ProductAccessoriesRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT_ACCESSORIES;
    }

    public ProductAccessoriesRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
