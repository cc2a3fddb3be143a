package unnamed

/** The edges an inset can be set for, in the slot order that ComponentHub.computeBounds reads. */
enum class InsetEdge {
    ALL, LEFT, RIGHT, TOP, BOTTOM, START, END, HORIZONTAL, VERTICAL, BLOCK_START, BLOCK_END, BLOCK
}
