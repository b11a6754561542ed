package A2

import android.content.ClipDescription
import android.net.Uri

/** Content info as source, description and link (kind tells the form). */
class z_2(@JvmField val a: Uri?, @JvmField val b: ClipDescription?, @JvmField val c: Uri?, @JvmField val kind: Int)
