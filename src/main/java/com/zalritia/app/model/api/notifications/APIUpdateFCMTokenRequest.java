/*
 * Holds an UpdateFCMTokenRequest payload tagged with UPDATE_FCM_TOKEN; the action comes from the
 * class rather than the caller, and both fields stay fixed after construction.
 */
package com.zalritia.app.model.api.notifications;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APIUpdateFCMTokenRequest implements APIRequest<UpdateFCMTokenRequest> {

	private final UpdateFCMTokenRequest data;

	public UpdateFCMTokenRequest getData() {
		return data;
	}

	private final Action action;

	public APIUpdateFCMTokenRequest(UpdateFCMTokenRequest data) {
		this.data = data;
		action = Action.UPDATE_FCM_TOKEN;
	}

	public Action getAction() {
		return action;
	}

}
