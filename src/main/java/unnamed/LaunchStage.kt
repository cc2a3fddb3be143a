package unnamed

/** The stage of a launch, from [START] on. */
enum class LaunchStage {
    START,
    DONE
}
