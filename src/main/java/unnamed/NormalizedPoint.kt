package unnamed

/** A point with x and y each within 0 to 1. */
class NormalizedPoint(@JvmField val x: Float, @JvmField val y: Float)
