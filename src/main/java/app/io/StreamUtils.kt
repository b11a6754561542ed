/*
 * Reads up to length bytes into buffer from offset through Bouncy Castle's Streams, returning how
 * many it read.
 */
package app.io

import java.io.InputStream
import org.bouncycastle.util.io.Streams

/** Streams.readFully. */
object StreamUtils {
    @JvmStatic
    fun readFully(input: InputStream, buffer: ByteArray, offset: Int, length: Int) = Streams.readFully(input, buffer, offset, length)
}
