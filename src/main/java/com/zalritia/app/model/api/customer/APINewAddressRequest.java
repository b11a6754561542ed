/*
 * Wraps a NewAddressRequest payload under the ADD_ADDRESS action; the constructor sets both final
 * fields, and neither getter changes or copies them.
 */
package com.zalritia.app.model.api.customer;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APINewAddressRequest implements APIRequest<NewAddressRequest> {

	private final NewAddressRequest data;

	public NewAddressRequest getData() {
		return data;
	}

	private final Action action;

	public APINewAddressRequest(NewAddressRequest data) {
		this.data = data;
		action = Action.ADD_ADDRESS;
	}

	public Action getAction() {
		return action;
	}

}
