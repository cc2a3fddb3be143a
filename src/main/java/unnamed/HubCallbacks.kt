package unnamed

import android.net.Uri

/** Receives an error that stopped an operation. */
interface ErrorCallback {
    fun handleError(e: Throwable)

    /** Whether the failed operation may be tried again. */
    fun canRetry(): Boolean
}

/** Answers a [HandlerRequest]. */
interface RequestHandler {
    fun handle(request: HandlerRequest): HandlerResult
}

/** Receives the value of an operation that succeeded. */
interface SuccessListener {
    fun onSuccess(value: Any?)
}

/** Receives the result that an activity hands back. */
interface ResultCallback {
    fun onActivityResult(result: Any?)
}

/** Parses the document that [stream] holds, loaded from [uri]. */
interface ContentParser {
    fun parseDocument(uri: Uri, stream: SourceStream): Any?
}

/** Opens a connection to the database at a path. */
interface DatabaseDriver {
    fun openDatabase(path: String): DatabaseConnection?
}

/** Receives status events and failures by string id. */
interface StatusListener {
    fun handleEvent(event: StatusEvent)

    fun onError(errorId: String)
}
