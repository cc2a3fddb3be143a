package unnamed

import android.graphics.drawable.Drawable

/** A still image held as a drawable. */
class StaticImageData(@JvmField val drawable: Drawable?) : ImageData
