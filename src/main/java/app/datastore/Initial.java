/*
 * Stateless StoreResult case; its single INSTANCE makes reference comparison meaningful.
 */
package app.datastore;

public final class Initial extends StoreResult {

	public static final Initial INSTANCE = new Initial();
}
