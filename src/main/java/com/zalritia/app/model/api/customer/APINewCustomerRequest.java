/*
 * Pairs a NewCustomerRequest payload with the ADD_CUSTOMER action, set once in the constructor;
 * the getters return the stored values unchanged.
 */
package com.zalritia.app.model.api.customer;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APINewCustomerRequest implements APIRequest<NewCustomerRequest> {

	private final NewCustomerRequest data;

	public NewCustomerRequest getData() {
		return data;
	}

	private final Action action;

	public APINewCustomerRequest(NewCustomerRequest data) {
		this.data = data;
		action = Action.ADD_CUSTOMER;
	}

	public Action getAction() {
		return action;
	}

}
