package runtime;

/** An entry of a key/value cache. */
public final class Entry {
}
