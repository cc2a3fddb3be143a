package unnamed

import com.google.crypto.tink.proto.OutputPrefixType
import java.security.GeneralSecurityException

/** Serialization parts of KMS AEAD keys. */
object KmsSerialization {
    /** The output prefix of [variant]; a KMS key has no CRUNCHY one. */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun toOutputPrefix(variant: AeadKeyParams.Variant): OutputPrefixType {
        return when (variant) {
            AeadKeyParams.Variant.TINK -> OutputPrefixType.TINK
            AeadKeyParams.Variant.NO_PREFIX -> OutputPrefixType.RAW
            else -> throw GeneralSecurityException("Unable to serialize variant: $variant")
        }
    }
}
