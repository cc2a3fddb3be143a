/*
 * Wraps a Tink AES-CTR-HMAC AEAD key format. Each static setter rebuilds the immutable proto
 * through toBuilder, sets one field and stores the new proto in the message, reading value.proto
 * only at that moment. copy wraps the same proto, which later setters replace rather than change.
 */
package unnamed

import com.google.crypto.tink.proto.AesCtrHmacAeadKeyFormat

/** AES-CTR-HMAC AEAD key format: the AES-CTR key format and the HMAC key format. */
class AesCtrHmacAeadKeyFormatProto(proto: AesCtrHmacAeadKeyFormat) : ProtoWrapper<AesCtrHmacAeadKeyFormat>(proto) {
    override fun copy() = AesCtrHmacAeadKeyFormatProto(proto)

    companion object {
        @JvmStatic
        fun newBuilder() = ProtoBuilder(AesCtrHmacAeadKeyFormatProto(AesCtrHmacAeadKeyFormat.getDefaultInstance()))

        @JvmStatic
        fun setAesCtrKeyFormat(message: AesCtrHmacAeadKeyFormatProto, value: AesCtrKeyFormatProto) {
            message.proto = message.proto.toBuilder().setAesCtrKeyFormat(value.proto).build()
        }

        @JvmStatic
        fun setHmacKeyFormat(message: AesCtrHmacAeadKeyFormatProto, value: HmacKeyFormatProto) {
            message.proto = message.proto.toBuilder().setHmacKeyFormat(value.proto).build()
        }
    }
}
