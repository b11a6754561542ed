package app.datastore;

/** A data migration step. */
public final class DataItem {
}
