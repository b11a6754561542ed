/*
 * Pairs a SetFCMTokenRequest payload with the SET_FCM_TOKEN action, both set in the constructor;
 * the getters only return these final fields.
 */
package com.zalritia.app.model.api.notifications;

import com.zalritia.app.model.api.APIRequest;
import com.zalritia.app.model.api.Action;

public final class APISetFCMTokenRequest implements APIRequest<SetFCMTokenRequest> {

	private final SetFCMTokenRequest data;

	public SetFCMTokenRequest getData() {
		return data;
	}

	private final Action action;

	public APISetFCMTokenRequest(SetFCMTokenRequest data) {
		this.data = data;
		action = Action.SET_FCM_TOKEN;
	}

	public Action getAction() {
		return action;
	}

}
