package c8;

public final class a_2 {
    /** Where a PEM header would be written; the caller throws right after. */
    public static void x(Object header) {
    }
}
