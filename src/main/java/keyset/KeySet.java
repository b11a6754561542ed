package keyset;

import keyinput.KeyCodeConverter;

public final class KeySet {
    /** The keys of five Android key codes. */
    public static long[] of(int a, int b, int c, int d, int e) {
        return new long[]{KeyCodeConverter.toKey(a), KeyCodeConverter.toKey(b), KeyCodeConverter.toKey(c),
                KeyCodeConverter.toKey(d), KeyCodeConverter.toKey(e)};
    }
}
