/*
 * A StoreResult that holds a Throwable in finalException and adds no other state.
 */
package app.datastore;

public final class Pending extends StoreResult {
    public final Throwable finalException;

    public Pending(Throwable finalException) {
        this.finalException = finalException;
    }
}
