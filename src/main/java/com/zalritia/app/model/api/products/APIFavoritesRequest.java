/*
 * Wraps a FavoritesRequest as an APIRequest payload tagged FAVORITES; both fields are final and
 * set once, with the action fixed by the constructor rather than the caller.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIFavoritesRequest implements APIRequest<FavoritesRequest> {
    private final FavoritesRequest data;
    private final Action action;

    public APIFavoritesRequest(FavoritesRequest data) {
        this.data = data;
        this.action = Action.FAVORITES;
    }

    public FavoritesRequest getData() {
        return data;
    }

    public Action getAction() {
        return action;
    }

}
