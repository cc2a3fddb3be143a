package unnamed

import com.google.crypto.tink.proto.OutputPrefixType

/** A key format as stored: the key type's URL, the output prefix and the encoded format message. */
class SerializedKeyFormat(
    @JvmField val typeUrl: String,
    @JvmField val outputPrefix: OutputPrefixType,
    @JvmField val value: ByteArray
) {
    companion object {
        @JvmStatic
        fun create(typeUrl: String, outputPrefix: OutputPrefixType, value: ByteArray) = SerializedKeyFormat(typeUrl, outputPrefix, value)
    }
}
