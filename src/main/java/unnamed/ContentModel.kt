package unnamed

/** The content that EmptyCheck.requireContent gives. */
interface ContentModel
