/*
 * Holds long key values built once, when the class is first initialized, by a static block. That
 * block calls KeyCodeConverter.toKey on integer codes and groups other codes with KeySet.of, five
 * to a call. A few of the resulting values are stored in named constants. Key comparison is plain
 * numeric equality of those longs.
 */
package keycode;

import keyinput.KeyCodeConverter;

import keyset.KeySet;

public abstract class KeyCodes {
    /**
     * An int rather than a long, unlike the converted key constants below.
     */
    public static final int NONE = 0;
    /**
     * Like the other long constants below, this is assigned only inside the static block, once,
     * from the value toKey returns for its code.
     */
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;

    static {
        KeyCodeConverter.toKey(0);
        KeyCodeConverter.toKey(1);
        KeyCodeConverter.toKey(2);
        KeyCodeConverter.toKey(3);
        BACK = KeyCodeConverter.toKey(4);
        KeySet.of(259, 260, 261, 262, 263);
        KeySet.of(280, 281, 282, 283, 5);
        KeyCodeConverter.toKey(6);
        DPAD_UP = KeyCodeConverter.toKey(19);
        DPAD_DOWN = KeyCodeConverter.toKey(20);
        DPAD_LEFT = KeyCodeConverter.toKey(21);
        DPAD_RIGHT = KeyCodeConverter.toKey(22);
        DPAD_CENTER = KeyCodeConverter.toKey(23);
        KeySet.of(268, 269, 270, 271, 24);
        KeySet.of(25, 26, 27, 28, 7);
        KeySet.of(8, 9, 10, 11, 12);
        KeySet.of(13, 14, 15, 16, 81);
        KeySet.of(69, 17, 70, 18, 29);
        KeySet.of(30, 31, 32, 33, 34);
        KeySet.of(35, 36, 37, 38, 39);
        KeySet.of(40, 41, 42, 43, 44);
        KeySet.of(45, 46, 47, 48, 49);
        KeySet.of(50, 51, 52, 53, 54);
        KeySet.of(55, 56, 57, 58, 59);
        KeyCodeConverter.toKey(60);
        // Assigned between the other calls, so it uses the converter's result for this code at
        // that point in the sequence.
        TAB = KeyCodeConverter.toKey(61);
        KeySet.of(62, 63, 64, 65, 66);
        KeySet.of(67, 112, 111, 113, 114);
        KeySet.of(115, 116, 117, 118, 119);
        KeySet.of(120, 121, 122, 123, 124);
        KeySet.of(277, 278, 279, 68, 71);
        KeySet.of(72, 76, 73, 74, 75);
        KeySet.of(77, 78, 79, 80, 82);
        KeySet.of(83, 84, 92, 93, 94);
        KeySet.of(95, 96, 97, 98, 99);
        KeySet.of(100, 101, 102, 103, 104);
        KeySet.of(105, 106, 107, 108, 109);
        KeySet.of(110, 188, 189, 190, 191);
        KeySet.of(192, 193, 194, 195, 196);
        KeySet.of(197, 198, 199, 200, 201);
        KeySet.of(202, 203, 125, 131, 132);
        KeySet.of(133, 134, 135, 136, 137);
        KeySet.of(138, 139, 140, 141, 142);
        KeySet.of(143, 144, 145, 146, 147);
        KeySet.of(148, 149, 150, 151, 152);
        KeySet.of(153, 154, 155, 156, 157);
        KeySet.of(158, 159, 160, 161, 162);
        KeySet.of(163, 126, 127, 85, 86);
        KeySet.of(130, 87, 88, 89, 90);
        KeySet.of(128, 222, 129, 226, 272);
        KeySet.of(273, 274, 275, 91, 164);
        KeySet.of(165, 166, 167, 168, 169);
        KeySet.of(170, 171, 172, 173, 174);
        KeySet.of(175, 176, 177, 178, 179);
        KeySet.of(180, 181, 182, 183, 184);
        KeySet.of(185, 186, 187, 204, 205);
        KeySet.of(206, 207, 208, 209, 210);
        KeySet.of(211, 212, 213, 214, 215);
        KeySet.of(216, 217, 218, 219, 220);
        KeySet.of(221, 223, 224, 276, 225);
        KeySet.of(229, 230, 231, 232, 233);
        KeySet.of(234, 235, 236, 237, 238);
        KeySet.of(239, 240, 241, 242, 243);
        KeySet.of(244, 245, 246, 247, 248);
        KeySet.of(249, 250, 251, 252, 253);
        KeySet.of(254, 255, 256, 257, 258);
        KeySet.of(264, 265, 266, 267, 284);
        KeyCodeConverter.toKey(285);
        KeyCodeConverter.toKey(286);
        KeyCodeConverter.toKey(287);
        KeyCodeConverter.toKey(288);
    }

    /**
     * Returns true exactly when the two long values are equal. Two constants built from different
     * codes compare unequal only if toKey gave them different values.
     */
    public static final boolean isSameKey(long key, long other) {
        return key == other;
    }
}
