package org.bouncycastle.crypto

import java.security.SecureRandom

object k_2 {
    /** The default secure random. */
    @JvmStatic
    fun a(): SecureRandom = SecureRandom()
}
