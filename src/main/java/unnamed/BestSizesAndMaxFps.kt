/*
 * An immutable value that pairs the best sizes, and optionally the sizes for a stream use case,
 * with three frame-rate maxima; toString labels it BestSizesAndMaxFpsForConfigs.
 */
package unnamed

data class BestSizesAndMaxFps(
	val bestSizes: List<Any?>,
	val bestSizesForStreamUseCase: List<Any?>?,
	val maxFpsForBestSizes: Int,
	val maxFpsForStreamUseCase: Int,
	val maxFpsForAllSizes: Int,
) {
	override fun toString(): String =
		"BestSizesAndMaxFpsForConfigs(bestSizes=$bestSizes, bestSizesForStreamUseCase=$bestSizesForStreamUseCase, " +
			"maxFpsForBestSizes=$maxFpsForBestSizes, maxFpsForStreamUseCase=$maxFpsForStreamUseCase, " +
			"maxFpsForAllSizes=$maxFpsForAllSizes)"
}
