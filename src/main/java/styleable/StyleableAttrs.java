/*
 * Public static integer arrays of attribute ids. Each one is created once, when the class loads,
 * and is then shared by every caller.
 */
package styleable;

public abstract class StyleableAttrs {
    /**
     * Every empty array here is a separate new int[0]. Comparing two of them by reference gives
     * false, even though their contents match.
     */
    public static final int[] EMPTY_ATTRS_A = new int[0];
    /**
     * A one-element array; code that reads it can only use index 0.
     */
    public static final int[] ATTRS_B = new int[]{16842931};
    public static final int[] ATTRS_C = new int[]{16843071};
    /**
     * Like every array here with more than one entry, the values run in ascending order. An
     * element's index therefore depends on where its id falls in that sequence.
     */
    public static final int[] ATTRS_D = new int[]{2130968661, 2130968669, 2130968844, 2130969190, 2130969758, 2130969916};
    public static final int[] EMPTY_ATTRS_E = new int[0];
    public static final int[] ATTRS_F = new int[]{16843033, 2130969723, 2130969899, 2130969900};
    public static final int[] ATTRS_G = new int[]{16843074, 2130969893, 2130969894, 2130969895};
    /**
     * Holds seven ids, all from the lower of the two numeric ranges used in this class.
     */
    public static final int[] ATTRS_H = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] EMPTY_ATTRS_I = new int[0];
    public static final int[] EMPTY_ATTRS_J = new int[0];
    public static final int[] ATTRS_K = new int[]{2130968631};
    public static final int[] ATTRS_L = new int[]{16843016, 2130968783, 2130968784, 2130968785};
    public static final int[] ATTRS_M = new int[]{16843015, 2130968734, 2130968744, 2130968745};
    public static final int[] EMPTY_ATTRS_N = new int[0];
    /**
     * The fields are final, but the array contents are not. A write to any element is seen by
     * every user of that array.
     */
    public static final int[] ATTRS_O = new int[]{16843436, 16843437};
    public static final int[] ATTRS_P = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] EMPTY_ATTRS_Q = new int[0];
    public static final int[] EMPTY_ATTRS_R = new int[0];
    public static final int[] ATTRS_S = new int[]{16843126, 16843465, 2130969549};
    public static final int[] ATTRS_T = new int[]{2130969551, 2130969558};
    public static final int[] EMPTY_ATTRS_U = new int[0];
    public static final int[] ATTRS_V = new int[]{16842930, 16843126, 16843131, 16843362, 2130969590};
    public static final int[] EMPTY_ATTRS_W = new int[0];
    public static final int[] EMPTY_ATTRS_X = new int[0];
    public static final int[] EMPTY_ATTRS_Y = new int[0];
    public static final int[] ATTRS_Z = new int[]{16842752, 16842970, 2130969553, 2130969556, 2130969873};
    public static final int[] ATTRS_AA = new int[]{16842964, 2130968671, 2130968672};
    public static final int[] ATTRS_AB = new int[]{16842960, 16842994, 16842995};
}
