/*
 * Wraps a VouchersRequest payload under the CUSTOMER_CART_RULE action, whose name differs from the
 * class name; both fields are final and assigned in the constructor.
 */
package com.zalritia.app.model.api.customer;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIVouchersRequest implements APIRequest<VouchersRequest> {

	private final VouchersRequest data;

	public VouchersRequest getData() {
		return data;
	}

	private final Action action;

	public APIVouchersRequest(VouchersRequest data) {
		this.data = data;
		action = Action.CUSTOMER_CART_RULE;
	}

	public Action getAction() {
		return action;
	}

}
