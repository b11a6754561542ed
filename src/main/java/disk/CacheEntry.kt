package disk

import java.io.File

class CacheEntry(@JvmField val dirtyFiles: Array<File>) {
    @JvmField var readable = false
    @JvmField var currentEditor: Any? = null
}
