package org.bouncycastle.crypto;

import java.security.SecureRandom;

public final class k_2 {
    /** The default source of randomness (BouncyCastle's). */
    public static SecureRandom a() {
        return CryptoServicesRegistrar.getSecureRandom();
    }
}
