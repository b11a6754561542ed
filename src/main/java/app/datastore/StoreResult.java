package app.datastore;

/** The state of a data store: Initial, Value, Failure or Pending (final). */
public abstract class StoreResult {
}
