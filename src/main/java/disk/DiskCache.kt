package disk

import java.io.File

/** A disk cache entry: its files being written and who writes them. */
class CacheEntry(@JvmField val dirtyFiles: Array<File>) {
    @JvmField
    var readable = false

    @JvmField
    var currentEditor: Any? = null
}

class DiskCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    companion object {
        /** Ends [editor]'s edit; a failed one leaves the entry as it was. */
        @JvmStatic
        fun completeEdit(cache: DiskCache, editor: Any, success: Boolean) {
        }
    }
}
