/*
 * Wraps a ProductRequest as an APIRequest payload tagged PRODUCT; the constructor stores the
 * passed reference unchanged, null included, and sets the action itself.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductRequest implements APIRequest<ProductRequest> {
    private final ProductRequest data;
    private final Action action;

    public APIProductRequest(ProductRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT;
    }

    public ProductRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
