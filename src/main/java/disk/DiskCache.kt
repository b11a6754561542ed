package disk

import java.io.File

class DiskCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    companion object {
        @JvmStatic
        fun completeEdit(cache: DiskCache, editor: Any, success: Boolean) {}
    }
}
