/*
 * Pairs a DeleteAddressRequest payload with the DELETE_ADDRESS action; the constructor fixes both,
 * so an instance cannot be switched to another action after creation.
 */
package com.zalritia.app.model.api.customer;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIDeleteAddressRequest implements APIRequest<DeleteAddressRequest> {

	private final DeleteAddressRequest data;

	public DeleteAddressRequest getData() {
		return data;
	}

	private final Action action;

	public APIDeleteAddressRequest(DeleteAddressRequest data) {
		this.data = data;
		action = Action.DELETE_ADDRESS;
	}

	public Action getAction() {
		return action;
	}

}
