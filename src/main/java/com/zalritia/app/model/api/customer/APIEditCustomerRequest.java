/*
 * Wraps an EditCustomerRequest payload with the EDIT_CUSTOMER action; both final fields are
 * assigned in the constructor and read back unchanged by the two getters.
 */
package com.zalritia.app.model.api.customer;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIEditCustomerRequest implements APIRequest<EditCustomerRequest> {

	private final EditCustomerRequest data;

	public EditCustomerRequest getData() {
		return data;
	}

	private final Action action;

	public APIEditCustomerRequest(EditCustomerRequest data) {
		this.data = data;
		action = Action.EDIT_CUSTOMER;
	}

	public Action getAction() {
		return action;
	}

}
