package unnamed

/** The input that ComponentHub.create reads. */
class InputSpec

/** What ComponentHub.create gives. */
class SpecResult
