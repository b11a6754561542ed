/*
 * Request tagged with the CATEGORIES action that carries no payload; the Void data field is never
 * assigned, so getData always returns null.
 */
package com.zalritia.app.model.api.categories;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIAllCategoriesRequest implements APIRequest {

	private Void data;

	private final Action action = Action.CATEGORIES;

	public Void getData() {
		return data;
	}

	public Action getAction() {
		return action;
	}

}
