package androidx.lifecycle;

/** Kind 5: a lock; kinds 10 to 13: digest cloners of DigestRegistry. */
public final class t0 {
    public final int kind;

    public t0(int kind) {
        this.kind = kind;
    }
}
