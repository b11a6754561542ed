/*
 * Pairs a LostPasswordRequest payload with the LOST_PASSWORD action, both fixed at construction;
 * the payload is stored as passed, so a null argument makes getData return null.
 */
package com.zalritia.app.model.api.customer;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APILostPasswordRequest implements APIRequest<LostPasswordRequest> {

	private final LostPasswordRequest data;

	public LostPasswordRequest getData() {
		return data;
	}

	private final Action action;

	public APILostPasswordRequest(LostPasswordRequest data) {
		this.data = data;
		action = Action.LOST_PASSWORD;
	}

	public Action getAction() {
		return action;
	}

}
