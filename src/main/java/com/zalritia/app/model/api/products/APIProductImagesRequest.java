/*
 * Wraps a ProductImagesRequest as an APIRequest payload tagged PRODUCT_IMAGES; both fields are
 * final and set once, with the action chosen by the constructor, not the caller.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductImagesRequest implements APIRequest<ProductImagesRequest> {
    private final ProductImagesRequest data;
    private final Action action;

    public APIProductImagesRequest(ProductImagesRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT_IMAGES;
    }

    public ProductImagesRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
