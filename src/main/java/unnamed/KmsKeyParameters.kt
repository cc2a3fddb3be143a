package unnamed

/** An AEAD key held in a key management service, named by [keyUri]. */
class KmsKeyParameters(@JvmField val keyUri: String, @JvmField val variant: Variant) : AeadKeyParams()
