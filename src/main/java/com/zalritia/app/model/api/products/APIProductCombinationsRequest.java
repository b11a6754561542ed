/*
 * Wraps a ProductCombinationsRequest as an APIRequest payload tagged PRODUCT_COMBINATIONS; both
 * fields are final, the payload is kept as passed, null included, and the constructor alone
 * decides the action.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductCombinationsRequest implements APIRequest<ProductCombinationsRequest> {
    private final ProductCombinationsRequest data;
    private final Action action;

    public APIProductCombinationsRequest(ProductCombinationsRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT_COMBINATIONS;
    }

    public ProductCombinationsRequest getData()   { return data;   }
    public Action                     getAction() { return action; }
}
