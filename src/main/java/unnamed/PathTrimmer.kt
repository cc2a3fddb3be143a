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
        var length = 0f
        do length += measure.length while (measure.nextContour())
        val span = (max(start, end) - min(start, end)) * length
        if (length == 0f || span >= length) return
        val from = ((min(start, end) + offset) * length).mod(length)
        val to = from + span
        val trimmed = Path()
        // Each contour keeps its part of the span, then of the span's wrap to the beginning.
        for (shift in floatArrayOf(0f, length)) {
            measure.setPath(path, false)
            var base = 0f
            do {
                val contourFrom = max(from - shift, base)
                val contourTo = min(to - shift, base + measure.length)
                if (contourFrom < contourTo) measure.getSegment(contourFrom - base, contourTo - base, trimmed, true)
                base += measure.length
            } while (measure.nextContour())
        }
        path.set(trimmed)
    }
}
