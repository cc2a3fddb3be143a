package unnamed

import com.google.crypto.tink.proto.HmacParams
import com.google.crypto.tink.proto.OutputPrefixType

/** Serialization parts of AES-CTR-HMAC AEAD keys. */
object AeadSerialization {
    /** The output prefix of [variant]. */
    @JvmStatic
    fun outputPrefixOf(variant: AeadKeyParams.Variant): OutputPrefixType {
        return when (variant) {
            AeadKeyParams.Variant.TINK -> OutputPrefixType.TINK
            AeadKeyParams.Variant.CRUNCHY -> OutputPrefixType.CRUNCHY
            AeadKeyParams.Variant.NO_PREFIX -> OutputPrefixType.RAW
        }
    }

    /** The HMAC hash and tag size of [params]. */
    @JvmStatic
    fun hmacParamsOf(params: AesCtrHmacParameters): HmacParams {
        return HmacParams.newBuilder().setHash(params.hashType).setTagSize(params.tagSize).build()
    }
}
