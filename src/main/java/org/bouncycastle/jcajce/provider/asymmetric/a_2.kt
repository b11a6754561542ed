package org.bouncycastle.jcajce.provider.asymmetric

/** String helpers (not BouncyCastle). */
object a_2 {
    @JvmStatic
    fun f(a: String, b: String, c: String): String = a + b + c
}
