/*
 * Wraps a ProductsByIdsRequest as an APIRequest payload; the constructor stores the given
 * reference unchanged and fixes the action to PRODUCT, so callers cannot choose it.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductsByIdsRequest implements APIRequest<ProductsByIdsRequest> {
    private final ProductsByIdsRequest data;
    private final Action action;

    public APIProductsByIdsRequest(ProductsByIdsRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT;
    }

    public ProductsByIdsRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
