package signers

import org.bouncycastle.math.ec.rfc8032.Ed25519
import params.SigningKey
import params.VerifyingKey
import java.io.ByteArrayOutputStream

/** The message an Ed25519 signer collects; signing or verifying it hands on to BouncyCastle and empties it. */
class SignatureBuffer(val kind: Int) : ByteArrayOutputStream() {
    @Synchronized
    fun sign(key: SigningKey): ByteArray {
        val signature = ByteArray(Ed25519.SIGNATURE_SIZE)
        key.key.sign(Ed25519.Algorithm.Ed25519, null, buf, 0, count, signature, 0)
        reset()
        return signature
    }

    @Synchronized
    fun verify(key: VerifyingKey, signature: ByteArray?): Boolean {
        if (signature == null || signature.size != Ed25519.SIGNATURE_SIZE) return false.also { reset() }
        return key.key.verify(Ed25519.Algorithm.Ed25519, null, buf, 0, count, signature, 0).also { reset() }
    }
}
