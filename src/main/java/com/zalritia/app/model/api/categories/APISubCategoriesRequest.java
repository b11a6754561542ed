/*
 * Wraps a SubCategoriesRequest payload with the CATEGORY_CHILDREN action rather than CATEGORIES;
 * the constructor sets both final fields, and the getters return them unchanged.
 */
package com.zalritia.app.model.api.categories;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APISubCategoriesRequest implements APIRequest<SubCategoriesRequest> {

	private final SubCategoriesRequest data;

	public SubCategoriesRequest getData() {
		return data;
	}

	private final Action action;

	public APISubCategoriesRequest(SubCategoriesRequest data) {
		this.data = data;
		action = Action.CATEGORY_CHILDREN;
	}

	public Action getAction() {
		return action;
	}

}
