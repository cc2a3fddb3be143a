package unnamed

import android.app.Activity
import android.graphics.PointF

/** Maps normalized points to view points and gives the display density. */
interface PointResolver {
    fun mapPoint(point: NormalizedPoint, mode: Int): PointF

    fun getDensity(activity: Activity): Float
}
