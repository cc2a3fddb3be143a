package unnamed

/** Supplies an option on demand. */
interface OptionSupplier
