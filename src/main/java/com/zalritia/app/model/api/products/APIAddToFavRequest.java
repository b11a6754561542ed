/*
 * Wraps an AddToFavRequest as an APIRequest payload tagged ADD_TO_FAV; the constructor supplies
 * the action, so callers pass only the payload, which is stored unchanged.
 */
package com.zalritia.app.model.api.products;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIAddToFavRequest implements APIRequest<AddToFavRequest> {
    private final AddToFavRequest data;
    private final Action action;

    public APIAddToFavRequest(AddToFavRequest data) {
        this.data = data;
        this.action = Action.ADD_TO_FAV;
    }



    public AddToFavRequest getData() {
        return data;
    }

    public Action getAction() {
        return action;
    }

}
