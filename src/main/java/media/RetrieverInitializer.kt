/*
 * Serves a ByteBuffer to MediaMetadataRetriever as random-access media data; the interface
 * declares how a retriever gets its source.
 */
package media

import android.media.MediaDataSource
import android.media.MediaMetadataRetriever
import java.nio.ByteBuffer

interface RetrieverInitializer {
    fun setDataSource(mediaMetadataRetriever: MediaMetadataRetriever, obj: Any)
}

/** Media data read from a byte buffer. */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, out: ByteArray, offset: Int, size: Int): Int {
        // A position at or past the limit signals end of data with -1.
        if (position >= buffer.limit()) return -1
        // Reads only what remains: limit 100, position 90, size 20 gives 10.
        val n = minOf(size, buffer.limit() - position.toInt())
        // A duplicate is read, so the buffer's own position is unchanged between calls.
        buffer.duplicate().apply { position(position.toInt()) }.get(out, offset, n)
        return n
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
