package unnamed

/** Told when its owner starts, stops and changes bounds. */
interface StateListener {
    fun start()

    fun stop()

    fun onBoundsChanged(rect: LayoutRect)
}
