/*
 * Wraps a DeleteFavRequest as an APIRequest payload tagged DELETE_FAV; callers supply only the
 * payload, stored as given, while the constructor fixes the action.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIDeleteFavRequest implements APIRequest<DeleteFavRequest> {
    private final DeleteFavRequest data;
    private final Action action;

    public APIDeleteFavRequest(DeleteFavRequest data) {
        this.data = data;
        this.action = Action.DELETE_FAV;
    }



    public DeleteFavRequest getData() {
        return data;
    }

    public Action getAction() {
        return action;
    }

}
