/*
 * Wraps BouncyCastle cipher parameters and Ed25519 keys in types that also implement g_2, so each
 * can go where a g_2 is expected.
 */
package params

import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.g_2
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.crypto.params.ParametersWithRandom
import java.security.SecureRandom

/**
 * Passes everything to ParametersWithIV, whose IV is the len bytes of iv starting at off.
 */
class IvParameters(parameters: CipherParameters?, iv: ByteArray, off: Int, len: Int) :
    ParametersWithIV(parameters, iv, off, len), g_2

class RandomParameters(parameters: CipherParameters, random: SecureRandom) : ParametersWithRandom(parameters, random), g_2

/**
 * signers.SignatureBuffer.sign signs with the wrapped private key.
 */
class SigningKey(val key: Ed25519PrivateKeyParameters) : g_2

/**
 * signers.SignatureBuffer.verify checks signatures against the wrapped public key.
 */
class VerifyingKey(val key: Ed25519PublicKeyParameters) : g_2
