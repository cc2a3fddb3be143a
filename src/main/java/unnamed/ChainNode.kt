package unnamed

/** A link in a chain that kotlin.sequences.q walks through [up]. */
class ChainNode(@JvmField val up: ChainNode? = null)
