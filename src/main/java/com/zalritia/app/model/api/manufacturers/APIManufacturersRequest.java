/*
 * Pairs a ManufacturersRequest payload with the MANUFACTURERS action, which APIManufacturerRequest
 * also uses; both final fields are assigned once in the constructor and never change.
 */
package com.zalritia.app.model.api.manufacturers;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIManufacturersRequest implements APIRequest<ManufacturersRequest> {

	private final ManufacturersRequest data;

	public ManufacturersRequest getData() {
		return data;
	}

	private final Action action;

	public APIManufacturersRequest(ManufacturersRequest data) {
		this.data = data;
		action = Action.MANUFACTURERS;
	}

	public Action getAction() {
		return action;
	}

}
