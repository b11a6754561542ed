/*
 * Wraps a CategoryRequest payload and tags it with CATEGORIES, the same action
 * APICategoriesRequest sets; both values are final and set once in the constructor.
 */
package com.zalritia.app.model.api.categories;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APICategoryRequest implements APIRequest<CategoryRequest> {

	private final CategoryRequest data;

	public CategoryRequest getData() {
		return data;
	}

	private final Action action;

	public APICategoryRequest(CategoryRequest data) {
		this.data = data;
		action = Action.CATEGORIES;
	}

	public Action getAction() {
		return action;
	}

}
