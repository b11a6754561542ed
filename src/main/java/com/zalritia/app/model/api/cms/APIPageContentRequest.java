/*
 * Pairs a PageContentRequest payload with the CONTENT action; the constructor stores the payload
 * as given, including null, and fixes the action.
 */
package com.zalritia.app.model.api.cms;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIPageContentRequest implements APIRequest<PageContentRequest> {

	private final PageContentRequest data;

	public PageContentRequest getData() {
		return data;
	}

	private final Action action;

	public APIPageContentRequest(PageContentRequest data) {
		this.data = data;
		action = Action.CONTENT;
	}

	public Action getAction() {
		return action;
	}

}
