/*
 * Holds one nullable value, compared by it and printed under the label result.
 */
package unnamed

data class OutputResult(@JvmField val value: Any?) {
    override fun toString(): String = "OutputResult(result=$value)"
}
