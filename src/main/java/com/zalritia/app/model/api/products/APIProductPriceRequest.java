/*
 * Wraps a ProductPriceRequest as an APIRequest payload tagged PRODUCT_PRICE; callers supply only
 * the payload, which is stored unchanged, while the constructor fixes the action.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductPriceRequest implements APIRequest<ProductPriceRequest> {
    private final ProductPriceRequest data;
    private final Action action;

    public APIProductPriceRequest(ProductPriceRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT_PRICE;
    }

    public ProductPriceRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
