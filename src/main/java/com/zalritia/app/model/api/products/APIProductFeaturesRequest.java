/*
 * Wraps a ProductFeaturesRequest as an APIRequest payload tagged PRODUCT_FEATURES; the constructor
 * keeps the passed reference unchanged and fixes the action, so callers choose only the payload.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductFeaturesRequest implements APIRequest<ProductFeaturesRequest> {
    private final ProductFeaturesRequest data;
    private final Action action;

    public APIProductFeaturesRequest(ProductFeaturesRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT_FEATURES;
    }

    public ProductFeaturesRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
