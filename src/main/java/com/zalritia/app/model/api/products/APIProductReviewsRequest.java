/*
 * Wraps a ProductReviewsRequest as an APIRequest payload tagged PRODUCT_REVIEWS; the constructor
 * keeps the given reference as is and fixes the action, so callers choose only the payload.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductReviewsRequest implements APIRequest<ProductReviewsRequest> {
    private final ProductReviewsRequest data;
    private final Action action;

    public APIProductReviewsRequest(ProductReviewsRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT_REVIEWS;
    }

    public ProductReviewsRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
