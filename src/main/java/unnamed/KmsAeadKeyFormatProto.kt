/*
 * Holds Tink's KmsAeadKeyFormat message; newBuilder starts from the empty default instance, and
 * setKeyUri swaps in a rebuilt proto with the new URI.
 */
package unnamed

import com.google.crypto.tink.proto.KmsAeadKeyFormat

/** KMS AEAD key format: the key's URI. */
class KmsAeadKeyFormatProto(proto: KmsAeadKeyFormat) : ProtoWrapper<KmsAeadKeyFormat>(proto) {
    override fun copy() = KmsAeadKeyFormatProto(proto)

    companion object {
        @JvmStatic
        fun newBuilder() = ProtoBuilder(KmsAeadKeyFormatProto(KmsAeadKeyFormat.getDefaultInstance()))

        @JvmStatic
        fun setKeyUri(message: KmsAeadKeyFormatProto, value: String) {
            message.proto = message.proto.toBuilder().setKeyUri(value).build()
        }
    }
}
