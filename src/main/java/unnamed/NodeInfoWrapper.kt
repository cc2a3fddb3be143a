package unnamed

/** Wraps the accessibility node info of one virtual view. */
class NodeInfoWrapper
