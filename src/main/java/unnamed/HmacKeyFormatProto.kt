/*
 * Holds Tink's HmacKeyFormat message and edits it through static setters, each of which rebuilds
 * the immutable proto with one field changed.
 */
package unnamed

import com.google.crypto.tink.proto.HmacKeyFormat
import com.google.crypto.tink.proto.HmacParams

/** HMAC key format: the parameters and the key size. */
class HmacKeyFormatProto(proto: HmacKeyFormat) : ProtoWrapper<HmacKeyFormat>(proto) {
    /**
     * Sharing the proto is enough for a separate copy, since setters replace it and never change
     * it in place.
     */
    override fun copy() = HmacKeyFormatProto(proto)

    companion object {
        @JvmStatic
        fun newBuilder() = ProtoBuilder(HmacKeyFormatProto(HmacKeyFormat.getDefaultInstance()))

        @JvmStatic
        fun setParams(message: HmacKeyFormatProto, value: HmacParams) {
            message.proto = message.proto.toBuilder().setParams(value).build()
        }

        @JvmStatic
        fun setKeySize(message: HmacKeyFormatProto, value: Int) {
            message.proto = message.proto.toBuilder().setKeySize(value).build()
        }
    }
}
