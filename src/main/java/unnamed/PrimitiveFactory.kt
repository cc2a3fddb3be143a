package unnamed

import java.security.GeneralSecurityException

/** Creates the primitive of class [clazz] for the key that [config] carries. */
interface PrimitiveFactory {
    @Throws(GeneralSecurityException::class)
    fun createPrimitive(config: PrimitiveConfig, clazz: Class<*>): Any?
}
