/*
 * Checks the hex and Base64 codecs, a padded AES block cipher and the PEM writer against fixed
 * expected outputs. The three tests share no state.
 */
package codec

import app.codec.Base642
import app.codec.Hex
import cipher.PaddedBlockCipherWrapper
import org.bouncycastle.crypto.d_2
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.g_2
import org.bouncycastle.crypto.params.KeyParameter
import org.junit.Assert.assertEquals
import org.junit.Test
import pem.PemObject
import pem.PemWriter
import java.io.StringWriter

class CodecCipherPemTest {
    /**
     * Key wraps the raw key bytes as a KeyParameter that is also a g_2, so one object can be
     * passed where the wrapper expects that type.
     */
    private class Key(key: ByteArray) : KeyParameter(key), g_2

    private fun hex(s: String) = Hex.decode(s)
    /**
     * The n argument limits the hex text to the first n bytes and defaults to the whole array.
     */
    private fun str(b: ByteArray, n: Int = b.size) = Hex.encodeToString(b, 0, n)

    @Test
    fun hexAndBase64RoundTrip() {
        val bytes = byteArrayOf(0, 1, 0x7f, -128, -1, 0x2a)
        assertEquals("00017f80ff2a", str(bytes))
        // The decoder must skip spaces and line breaks and accept upper-case digits, so this
        // decodes to the same six bytes.
        assertEquals(str(bytes), str(hex("00 01 7F80\nff2a")))
        assertEquals("Hello", String(Base642.decode("SGVsbG8=")))
    }

    @Test
    fun aesWithPkcs7PaddingMatchesFips197() {
        val key = Key(hex("000102030405060708090a0b0c0d0e0f"))
        val plain = hex("00112233445566778899aabbccddeeff")
        val enc = PaddedBlockCipherWrapper(d_2(AESEngine.newInstance()))
        enc.d(true, key)
        val out = ByteArray(enc.b(plain.size))
        val n = enc.f(plain, 0, plain.size, out, 0).let { it + enc.a(out, it) }
        // A 16-byte plaintext gives 32 bytes because PKCS7 adds a whole block of padding when the
        // input already fills a block. Only the first 16 bytes are compared with the expected
        // ciphertext.
        assertEquals(32, n)
        assertEquals("69c4e0d86a7b0430d8cdb78070b4c55a", str(out, 16))

        val dec = PaddedBlockCipherWrapper(d_2(AESEngine.newInstance()))
        dec.d(false, key)
        val back = ByteArray(32)
        val m = dec.f(out, 0, n, back, 0).let { it + dec.a(back, it) }
        assertEquals(str(plain), str(back, m))
    }

    @Test
    fun pemWriterWritesBase64InLines() {
        val obj = PemObject().apply { type = "TEST"; headers = PemObject.EMPTY_HEADERS; content = ByteArray(60) { 'A'.code.toByte() } }
        val sw = StringWriter()
        PemWriter(sw).apply { writeObject(obj); flush() }
        // Sixty bytes of 'A' encode to 80 Base64 characters. Lines of 64 characters therefore give
        // one full line and a second line of 16.
        val b64 = "QUFB".repeat(20)
        assertEquals("-----BEGIN TEST-----\n${b64.take(64)}\n${b64.drop(64)}\n-----END TEST-----\n", sw.toString())
    }
}
