package unnamed

/** Bounds given to StateListener. */
interface LayoutRect
