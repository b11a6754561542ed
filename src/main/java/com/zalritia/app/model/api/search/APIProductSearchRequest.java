/*
 * Pairs a ProductSearchRequest with PRODUCT_SEARCH. It sits in the search package but follows the
 * cart requests' pattern: final fields set once in the constructor and returned unchanged by the
 * getters.
 */
package com.zalritia.app.model.api.search;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductSearchRequest implements APIRequest<ProductSearchRequest> {

    private final Action action;
    private final ProductSearchRequest data;

    /**
     * The action is fixed, so every instance reports PRODUCT_SEARCH.
     */
    public APIProductSearchRequest(ProductSearchRequest data) {
        this.data = data;
        this.action = Action.PRODUCT_SEARCH;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public ProductSearchRequest getData() {
        return this.data;
    }
}
