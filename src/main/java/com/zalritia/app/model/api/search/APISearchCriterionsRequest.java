/*
 * Wraps a SearchCriterionsRequest as an APIRequest whose action is always SEARCH_CRITERIONS. The
 * constructor sets both final fields, and the two getters return them as stored.
 */
package com.zalritia.app.model.api.search;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APISearchCriterionsRequest implements APIRequest<SearchCriterionsRequest> {

    private final Action action;
    private final SearchCriterionsRequest data;

    public APISearchCriterionsRequest(SearchCriterionsRequest data) {
        this.data = data;
        this.action = Action.SEARCH_CRITERIONS;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public SearchCriterionsRequest getData() {
        return this.data;
    }
}
