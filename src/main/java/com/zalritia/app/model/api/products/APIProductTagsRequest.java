/*
 * Wraps a ProductTagsRequest as an APIRequest payload tagged PRODUCT_TAGS; both fields are final
 * and set once, with the action decided by the constructor rather than the caller.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductTagsRequest implements APIRequest<ProductTagsRequest> {
    private final ProductTagsRequest data;
    private final Action action;

    public APIProductTagsRequest(ProductTagsRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT_TAGS;
    }

    public ProductTagsRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
