package unnamed

import com.google.crypto.tink.Key

/** The key that a PrimitiveFactory makes its primitive from. */
class PrimitiveConfig(@JvmField val key: Key)
