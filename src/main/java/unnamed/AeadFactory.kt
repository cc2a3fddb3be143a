package unnamed

import com.google.crypto.tink.Aead
import java.security.GeneralSecurityException

/** Makes AEADs from configured keys. */
object AeadFactory {
    /** The AEAD that [registry] finds for the key of [config]. */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun create(config: PrimitiveConfig, registry: PrimitiveRegistry): AeadPrimitive {
        return AeadPrimitive(registry.getPrimitive(config.key, Aead::class.java))
    }
}
