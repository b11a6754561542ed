/*
 * Local names for Bouncy Castle's asymmetric key parameter and Diffie-Hellman public key, plus a
 * DH parameter set built from prime p and generator g.
 */
package app.style

import java.math.BigInteger
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import org.bouncycastle.crypto.params.DHParameters
import org.bouncycastle.crypto.params.DHPublicKeyParameters

typealias KeyParameter = AsymmetricKeyParameter

typealias KeyPair = DHPublicKeyParameters

/** DH parameters; modulus is p. */
class KeyParams(p: BigInteger, g: BigInteger) : DHParameters(p, g) {
    val modulus: BigInteger get() = p
}
