/*
 * Copies a distance range of a measured path into a destination, which must be a PathWrapper or an
 * UnsupportedOperationException is thrown.
 */
package graphics

import android.graphics.PathMeasure

class PathMeasureWrapper(val measure: PathMeasure) {
    fun extractSegment(start: Float, stop: Float, destination: PathDestination) {
        if (destination !is PathWrapper) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        measure.getSegment(start, stop, destination.path, true)
    }
}
