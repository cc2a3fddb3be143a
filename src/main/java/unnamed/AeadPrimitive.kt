package unnamed

import com.google.crypto.tink.Aead

/** Authenticated encryption with associated data, done by Tink's [aead]. */
class AeadPrimitive(aead: Aead) : Aead by aead
