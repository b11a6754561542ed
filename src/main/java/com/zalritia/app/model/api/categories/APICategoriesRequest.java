/*
 * Pairs a CategoriesRequest payload with the CATEGORIES action, both fixed at construction; a null
 * payload is stored as given, and the getters only read the values back.
 */
package com.zalritia.app.model.api.categories;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APICategoriesRequest implements APIRequest<CategoriesRequest> {

	private final CategoriesRequest data;

	public CategoriesRequest getData() {
		return data;
	}

	private final Action action;

	public APICategoriesRequest(CategoriesRequest data) {
		this.data = data;
		action = Action.CATEGORIES;
	}

	public Action getAction() {
		return action;
	}

}
