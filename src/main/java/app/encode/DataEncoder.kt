package app.encode

import java.io.File

/** Writes data to a file with the given options. */
interface DataEncoder {
    fun encodeStream(o: Any, file: File, options: EncodeOptions): Boolean
}

/** Options of an encoding. */
class EncodeOptions
