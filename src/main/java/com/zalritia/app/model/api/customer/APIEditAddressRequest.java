/*
 * Holds an EditAddressRequest payload tagged with EDIT_ADDRESS; the class chooses the action
 * itself, so callers pass only the payload to the constructor.
 */
package com.zalritia.app.model.api.customer;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIEditAddressRequest implements APIRequest<EditAddressRequest> {

	private final EditAddressRequest data;

	public EditAddressRequest getData() {
		return data;
	}

	private final Action action;

	public APIEditAddressRequest(EditAddressRequest data) {
		this.data = data;
		action = Action.EDIT_ADDRESS;
	}

	public Action getAction() {
		return action;
	}

}
