/*
 * Wraps a single ManufacturerRequest payload under MANUFACTURERS, the same action
 * APIManufacturersRequest sets, so only the payload type differs between the two wrappers.
 */
package com.zalritia.app.model.api.manufacturers;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIManufacturerRequest implements APIRequest<ManufacturerRequest> {

	private final ManufacturerRequest data;

	public ManufacturerRequest getData() {
		return data;
	}

	private final Action action;

	public APIManufacturerRequest(ManufacturerRequest data) {
		this.data = data;
		action = Action.MANUFACTURERS;
	}

	public Action getAction() {
		return action;
	}

}
