/*
 * Maps a View text direction constant to its TextDirectionHeuristic for laying out text.
 */
package app.textlayout

import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

/** Text direction constants (View.TEXT_DIRECTION_*) to their heuristics. */
object TextDirections {
    /**
     * Any value not listed, such as 0 or 6, falls to FIRSTSTRONG_LTR.
     */
    @JvmStatic
    fun heuristicFor(direction: Int): TextDirectionHeuristic = when (direction) {
        3 -> TextDirectionHeuristics.LTR
        4 -> TextDirectionHeuristics.RTL
        5 -> TextDirectionHeuristics.LOCALE
        7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
        else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    }
}
