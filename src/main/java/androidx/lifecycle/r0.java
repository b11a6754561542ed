package androidx.lifecycle;

/** Kinds 11 to 14: digest cloners of DigestRegistry. */
public final class r0 {
    public final int kind;

    public r0(int kind) {
        this.kind = kind;
    }
}
