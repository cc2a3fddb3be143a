package unnamed

/** Supplies a value on demand. */
interface ValueSupplier
