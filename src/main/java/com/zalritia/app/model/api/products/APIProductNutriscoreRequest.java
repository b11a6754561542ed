/*
 * Wraps a ProductNutriscoreRequest as an APIRequest payload tagged PRODUCT_NUTRISCORE; the
 * constructor stores the given reference as is, null included, and sets the action so it cannot
 * vary.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIProductNutriscoreRequest implements APIRequest<ProductNutriscoreRequest> {
    private final ProductNutriscoreRequest data;
    private final Action action;

    public APIProductNutriscoreRequest(ProductNutriscoreRequest data) {
        this.data   = data;
        this.action = Action.PRODUCT_NUTRISCORE;
    }

    public ProductNutriscoreRequest getData()   { return data;   }
    public Action getAction() { return action; }
}
