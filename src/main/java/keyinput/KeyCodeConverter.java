package keyinput;

public final class KeyCodeConverter {
    /** A key from an Android key code: the code in the high 32 bits. */
    public static long toKey(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
