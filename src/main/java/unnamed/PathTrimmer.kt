package unnamed

import android.graphics.Path
import android.graphics.PathMeasure
import kotlin.math.max
import kotlin.math.min

/** Trims a path to a part of its length. */
object PathTrimmer {
    /**
     * Replaces [path] by its part between the fractions [start] and [end] of its length, both
     * shifted by [offset] (a fraction too); a part that runs past the end wraps to the beginning.
     */
    @JvmStatic
    fun trim(path: Path, start: Float, end: Float, offset: Float) {
        val measure = PathMeasure(path, false)
        val length = measure.length
        val span = (max(start, end) - min(start, end)) * length
        if (length == 0f || span >= length) return
        val from = ((min(start, end) + offset) * length).mod(length)
        val to = from + span
        val trimmed = Path()
        measure.getSegment(from, min(to, length), trimmed, true)
        if (to > length) {
            val wrapped = Path()
            measure.getSegment(0f, to - length, wrapped, true)
            trimmed.addPath(wrapped)
        }
        path.set(trimmed)
    }
}
