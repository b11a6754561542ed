package l1

import android.content.ClipDescription
import android.net.Uri

/** Content info from API 25 on. */
class f(@JvmField val a: Uri, @JvmField val b: ClipDescription, @JvmField val c: Uri)
