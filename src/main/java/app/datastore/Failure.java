/*
 * StoreResult case that carries a Throwable instead of a value.
 */
package app.datastore;

public final class Failure extends StoreResult {

	public final Throwable exception;

	public Failure(Throwable exception) {
		this.exception = exception;
	}
}
