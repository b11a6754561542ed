/*
 * Pairs a PagesRequest payload with the PAGES action, set once in the constructor; getData and
 * getAction simply return the stored final values.
 */
package com.zalritia.app.model.api.cms;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIPagesRequest implements APIRequest<PagesRequest> {

	private final PagesRequest data;

	public PagesRequest getData() {
		return data;
	}

	private final Action action;

	public APIPagesRequest(PagesRequest data) {
		this.data = data;
		action = Action.PAGES;
	}

	public Action getAction() {
		return action;
	}

}
