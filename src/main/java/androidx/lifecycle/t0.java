package androidx.lifecycle;

/** Kind 5: a lock; kinds 10 to 13: digest cloners of DigestRegistry; kind 15: the data store holder. */
public final class t0 {
    public final int kind;

    public t0(int kind) {
        this.kind = kind;
    }

    /** Runs the holder's steps over its items; there are none to run. */
    public static Object g(t0 owner, Object item, Object action, kotlin.coroutines.Continuation completion) {
        return kotlin.Unit.INSTANCE;
    }
}
