package app.graphics

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region

/** A path to clip by. */
class DrawPath(@JvmField val path: Path = Path())

/** A drawing canvas over the Android [canvas]. */
class DrawCanvas(@JvmField var canvas: Canvas) {
    fun save() = canvas.save()

    fun restore() = canvas.restore()

    /** Clip op 1 intersects, 0 takes the difference. */
    fun clipPath(path: DrawPath, op: Int) {
        canvas.clipPath(path.path, if (op == 0) Region.Op.DIFFERENCE else Region.Op.INTERSECT)
    }

    fun restoreCanvas(original: Canvas) {
        canvas = original
    }
}
