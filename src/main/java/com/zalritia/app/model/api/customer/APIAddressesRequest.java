/*
 * Wraps an AddressesRequest payload under the ADDRESSES action; both fields are final and set in
 * the constructor, which stores the payload without checking it.
 */
package com.zalritia.app.model.api.customer;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIAddressesRequest implements APIRequest<AddressesRequest> {

	private final AddressesRequest data;

	public AddressesRequest getData() {
		return data;
	}

	private final Action action;

	public APIAddressesRequest(AddressesRequest data) {
		this.data = data;
		action = Action.ADDRESSES;
	}

	public Action getAction() {
		return action;
	}

}
