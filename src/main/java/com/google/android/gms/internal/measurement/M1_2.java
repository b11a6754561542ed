package com.google.android.gms.internal.measurement;

import org.bouncycastle.util.encoders.HexEncoder;

/** Kind 7: BouncyCastle's hex encoder, with its tables as q (decoding) and d (encoding); kind 10: a canvas holder. */
public class M1_2 extends HexEncoder {
    public final int kind;
    public final Object q = decodingTable;
    public final Object d = encodingTable;

    /** Kind 10's canvas operations, once a canvas is drawn through it. */
    public drawing.CanvasOps canvas;

    public M1_2(android.content.Context context) {
        this(10);
    }

    public M1_2(int kind) {
        this.kind = kind;
    }

    public drawing.CanvasOps e() {
        return canvas;
    }

    public static boolean i(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    public byte[] b(String str, int off, int len) {
        return org.bouncycastle.util.encoders.Hex.decodeStrict(str, off, len);
    }
}
