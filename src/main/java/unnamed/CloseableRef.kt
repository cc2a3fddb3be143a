package unnamed

/** A reference that its owner must close; leaks of it are logged under this class's name. */
class CloseableRef
