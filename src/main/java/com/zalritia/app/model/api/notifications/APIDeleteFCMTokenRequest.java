/*
 * Wraps a DeleteFCMTokenRequest payload with the DELETE_FCM_TOKEN action; the constructor fixes
 * both fields, and getData returns the payload exactly as passed in.
 */
package com.zalritia.app.model.api.notifications;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIDeleteFCMTokenRequest implements APIRequest<DeleteFCMTokenRequest> {

	private final DeleteFCMTokenRequest data;

	public DeleteFCMTokenRequest getData() {
		return data;
	}

	private final Action action;

	public APIDeleteFCMTokenRequest(DeleteFCMTokenRequest data) {
		this.data = data;
		action = Action.DELETE_FCM_TOKEN;
	}

	public Action getAction() {
		return action;
	}

}
