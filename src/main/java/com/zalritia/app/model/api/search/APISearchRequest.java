/*
 * Wraps a SearchRequest as an APIRequest whose action is always SEARCH. The constructor sets both
 * final fields, and the two getters return them as stored.
 */
package com.zalritia.app.model.api.search;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APISearchRequest implements APIRequest<SearchRequest> {

    private final Action action;
    private final SearchRequest data;

    public APISearchRequest(SearchRequest data) {
        this.data = data;
        this.action = Action.SEARCH;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public SearchRequest getData() {
        return this.data;
    }
}
