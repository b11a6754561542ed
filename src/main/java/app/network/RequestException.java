/*
 * ApiException subtype that only forwards its message to the parent constructor.
 */
package app.network;

import errors.ApiException;

public final class RequestException extends ApiException {

	public RequestException(String s) {
		super(s);
	}
}
