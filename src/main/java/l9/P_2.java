package l9;

import org.bouncycastle.crypto.g_2;

import java.security.SecureRandom;

/** Cipher parameters with a source of randomness. */
public class P_2 implements g_2 {
    public final SecureRandom c;
    public final g_2 d;

    public P_2(g_2 params, SecureRandom random) {
        this.d = params;
        this.c = random;
    }
}
