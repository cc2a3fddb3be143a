package unnamed

import com.google.crypto.tink.Key
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.internal.MutablePrimitiveRegistry
import java.security.GeneralSecurityException

/** Finds the primitive that Tink's registry builds for a key; Tink's AEAD key types are registered. */
class PrimitiveRegistry {
    init {
        AeadConfig.register()
    }

    @Throws(GeneralSecurityException::class)
    fun <P> getPrimitive(key: Key, primitiveClass: Class<P>): P {
        return MutablePrimitiveRegistry.globalInstance().getPrimitive(key, primitiveClass)
    }
}
