package unnamed

/** A cache of rendered frames. */
interface RenderCache
