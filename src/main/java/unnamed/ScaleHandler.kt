package unnamed

/** Scale answers of a zoomable view. */
interface ScaleHandler {
    fun acceptsScale(scale: Float): Boolean

    fun applyScale(scale: Float): Boolean

    fun getOffset(): Float

    fun getDefaultScale(): Float
}
