package unnamed

import java.io.FilterInputStream
import java.io.InputStream

/** The stream of a loaded source. */
class SourceStream(source: InputStream) : FilterInputStream(source)
