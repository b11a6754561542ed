package signers

import params.SigningKey
import params.VerifyingKey
import java.io.ByteArrayOutputStream

/** Collects the message to sign or verify. */
class SignatureBuffer(val kind: Int) : ByteArrayOutputStream() {
    fun sign(key: SigningKey): ByteArray = ByteArray(0)

    fun verify(key: VerifyingKey, signature: ByteArray?): Boolean = false
}
