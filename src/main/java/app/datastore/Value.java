/*
 * StoreResult case pairing a value with an expected hashCode that checkImmutable verifies.
 */
package app.datastore;

public final class Value extends StoreResult {

	public final Object value;
	public final int expectedHash;

	public Value(int expectedHash, Object value) {
		this.value = value;
		this.expectedHash = expectedHash;
	}

	public final void checkImmutable() {
		Object obj = this.value;
		// A null value counts as hash 0, so Value(0, null) passes while Value(5, null) throws.
		if ((obj != null ? obj.hashCode() : 0) != this.expectedHash) {
			throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
		}
	}
}
