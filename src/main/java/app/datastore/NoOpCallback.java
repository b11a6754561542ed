package app.datastore;

/** A message to the data store's actor. */
public abstract class NoOpCallback {
}
