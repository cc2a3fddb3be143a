package unnamed

/** A pool of reusable frames. */
interface FramePool
