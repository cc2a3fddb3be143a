package unnamed

import java.security.GeneralSecurityException

/** Turns AEAD key parameters into a serialized key format. */
interface ParametersSerializer {
    @Throws(GeneralSecurityException::class)
    fun serializeParameters(parameters: AeadKeyParams): SerializedKeyFormat
}
