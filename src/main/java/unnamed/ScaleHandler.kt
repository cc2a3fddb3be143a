package unnamed

/** Scale answers of a zoomable view. */
interface ScaleHandler {
    fun acceptsScale(f: Float): Boolean

    fun applyScale(f: Float): Boolean

    fun getOffset(): Float

    fun getDefaultScale(): Float
}
