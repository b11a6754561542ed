/*
 * NoOpCallback subclass that adds only one StoreResult, fixed at construction.
 */
package app.datastore;

public final class ResultWrapper extends NoOpCallback {

	public final StoreResult wrapped;

	public ResultWrapper(final StoreResult wrapped) {
		super();
		this.wrapped = wrapped;
	}
}
