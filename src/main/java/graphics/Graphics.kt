package graphics

import android.graphics.BlendMode
import android.graphics.Path

object BlendModeMapper {
    /** The blend mode numbered [mode] in the order both enumerations share; source-over past the end. */
    fun map(mode: Int): BlendMode = BlendMode.values().getOrElse(mode) { BlendMode.SRC_OVER }
}

/** A path that a measured segment can be written to. */
interface PathDestination

class PathWrapper(val path: Path = Path()) : PathDestination

