/*
 * Follows a session's event stream as a resumable coroutine that reconnects after retryable
 * failures. Each call to invokeSuspend maps label to a step, then loops through connect, open,
 * read, disconnect and wait until the session ends, the stream yields nothing, the coroutine is
 * cancelled or an error is rethrown. The parser and backoff are built once on first entry and
 * carry the last event id and retry delays across reconnects. The collector receives
 * StreamConnected, a StreamMessage per decoded message, and StreamDisconnected. label is set
 * before every suspending call, so the resume lands on the matching step.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.isActive

/**
 * Follows a session's server-sent event stream and emits what it reads.
 * Reconnects with backoff when the connection drops.
 */
class SessionStreamContinuation(
    val lastEventId: String?,
    val client: ConsoleHttp,
    val sessionId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion) {
    /**
     * Kept for the coroutine's whole life, so its last event id is sent on each reconnect.
     */
    lateinit var parser: EventParser
    lateinit var backoff: Backoff
    /**
     * Per-connection flag, set in STEP_CONNECT and cleared on disconnect; received turns true once
     * a comment or known field line arrives.
     */
    var eventState: RetryFlag? = null
    /**
     * The open response as a Closeable; it is closed after reading ends or when any step after
     * opening fails.
     */
    var reader: Closeable? = null
    var response: HttpResponse? = null
    var lineSource: LineSource? = null
    /**
     * The last decoded message, kept across the emit so STEP_MESSAGE_SENT can check whether the
     * session ended.
     */
    var message: SessionMessage? = null
    /**
     * Resume point: 1 after the HTTP call, 2 after the connected emit, 3 after a message emit, 4
     * after the disconnected emit, 5 after the delay.
     */
    var label: Byte = 0
    /**
     * The StateHolder collector handed to create; it receives every emission.
     */
    var scope: Any? = null

    override operator fun invoke(value: Any?, completion: Continuation<Unit>?): Any? {
        // Builds a fresh instance bound to the collector and runs it from label 0.
        return (create(completion, value as StateHolder) as SessionStreamContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        val continuation = SessionStreamContinuation(lastEventId, client, sessionId, completion as Continuation<Any?>?)
        continuation.scope = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val collector = scope as StateHolder
        val suspended = COROUTINE_SUSPENDED
        var step: Int
        var resumed = false
        var opened: Any? = result
        // Resumes at labels 1 to 3 set resumed, so the step checks the resume value inside its own
        // try and failures go through checkRetryable; labels 4 and 5 check at once, so a failure
        // there leaves the loop.
        when (label.toInt()) {
            0 -> {
                CoroutineUtils.check(result)
                parser = EventParser(lastEventId)
                backoff = Backoff(client.retryDelay, client.maxRetryDelay)
                step = STEP_CONNECT
            }
            1 -> {
                resumed = true
                step = STEP_OPENED
            }
            2 -> {
                resumed = true
                step = STEP_READ
            }
            3 -> {
                resumed = true
                step = STEP_MESSAGE_SENT
            }
            4 -> {
                CoroutineUtils.check(result)
                step = STEP_WAIT
            }
            5 -> {
                CoroutineUtils.check(result)
                step = STEP_CONNECT
            }
            else -> {
                // Reached only if label holds a value outside 0 to 5.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        stream@ while (true) {
            when (step) {
                STEP_CONNECT -> {
                    // Checked before every attempt, so a cancelled coroutine stops instead of
                    // reconnecting.
                    if (!context.isActive) {
                        return Unit
                    }
                    val request = client.buildRequest("sessions/{id}/stream", arrayOf(sessionId))
                    request.get()
                    request.header("Accept", "text/event-stream")
                    // On a reconnect this resumes the stream after the last event the parser saw.
                    val lastId = parser.lastEventId
                    if (lastId != null) {
                        request.header("Last-Event-ID", lastId)
                    }
                    // A fresh flag per attempt, so each connection must show its own recognized
                    // line before the backoff resets.
                    eventState = RetryFlag()
                    try {
                        val call = client.httpClient.newCall(request.build())
                        // Set before the call, so a suspended call resumes in STEP_OPENED with the
                        // response in opened.
                        label = 1
                        opened = HttpUtils.executeAndAwait(call, this)
                        if (opened == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Connection failures reconnect if checkRetryable returns, otherwise the
                        // error ends the coroutine.
                        checkRetryable(e)
                        step = STEP_DISCONNECTED
                        continue@stream
                    }
                    step = STEP_OPENED
                }
                STEP_OPENED -> {
                    val closeable: Closeable = try {
                        if (resumed) {
                            resumed = false
                            CoroutineUtils.check(opened)
                        }
                        opened as Closeable
                    } catch (e: Throwable) {
                        checkRetryable(e)
                        step = STEP_DISCONNECTED
                        continue@stream
                    }
                    reader = closeable
                    try {
                        val opening = closeable as HttpResponse
                        // A non-success status becomes an error from parseApiError and is caught
                        // below, so the response is closed and checkRetryable rethrows a 4xx
                        // HttpException.
                        if (!opening.isSuccessful) {
                            throw HttpUtils.parseApiError(opening)
                        }
                        response = opening
                        label = 2
                        // On resume, label 2 leads to STEP_READ, which opens the body source.
                        if (collector.emit(StreamConnected, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        closeAndCheck(closeable, e)
                        step = STEP_DISCONNECTED
                        continue@stream
                    }
                    step = STEP_READ
                }
                STEP_READ, STEP_MESSAGE_SENT -> {
                    val closeable = reader
                    val flag = eventState!!
                    var ended = false
                    try {
                        if (resumed) {
                            resumed = false
                            CoroutineUtils.check(result)
                        }
                        // STEP_READ opens the body source; STEP_MESSAGE_SENT keeps reading the
                        // same source after a message emit unless that message was a SESSION
                        // update whose state is ended.
                        if (step == STEP_READ) {
                            lineSource = response!!.body.source()
                        } else {
                            val sent = message!!
                            ended = sent.kind == MessageKind.SESSION && sent.status?.state == "ended"
                        }
                        if (!ended) {
                            while (true) {
                                // A null line means the body is exhausted; the loop breaks and the
                                // response is closed below.
                                val line = lineSource!!.readLine() ?: break
                                // The first comment or known field line marks the stream as live and resets the backoff.
                                if (!flag.received) {
                                    // A line starting with ':' is a comment; any other line counts
                                    // only if its field name (text before the first colon, or the
                                    // whole line) is in FIELD_NAMES.
                                    if (line.startsWith(":")) {
                                        flag.received = true
                                        backoff.currentDelay = backoff.baseDelay
                                    } else {
                                        val colon = line.indexOf(':')
                                        val field = if (colon == -1) line else line.substring(0, colon)
                                        if (EventParser.FIELD_NAMES.contains(field)) {
                                            flag.received = true
                                            backoff.currentDelay = backoff.baseDelay
                                        }
                                    }
                                }
                                // Every line goes to the parser, including lines used to set the
                                // flag above.
                                val event = parser.parseLine(line)
                                val retry = parser.retryMillis
                                if (retry != null) {
                                    // The server's retry value is floored at 500 ms: a retry of
                                    // 200 gives 500, a retry of 3000 with a base of 1000 sets base
                                    // and current delay to 3000, and a value equal to the base
                                    // leaves the current delay as it is.
                                    var delay: Long = retry
                                    if (delay < 500L) {
                                        delay = 500L
                                    }
                                    if (delay != backoff.baseDelay) {
                                        if (delay < 0L) {
                                            delay = 0L
                                        }
                                        backoff.baseDelay = delay
                                        backoff.currentDelay = delay
                                    }
                                }
                                // Only events of type message are decoded and emitted; other
                                // events are read and dropped.
                                if (event != null && event.type == "message") {
                                    // A decode error reaches the catch below, where checkRetryable
                                    // rethrows anything that is not an IOException or
                                    // HttpException.
                                    val decoded = ConsoleHttp.json.decode(SessionMessage.serializer(), event.data) as SessionMessage
                                    message = decoded
                                    // The body is already held in lineSource, so the response is
                                    // no longer needed.
                                    response = null
                                    label = 3
                                    if (collector.emit(StreamMessage(decoded), this) == suspended) {
                                        return suspended
                                    }
                                    // Without suspension this takes the same path as a resume at
                                    // label 3.
                                    step = STEP_MESSAGE_SENT
                                    continue@stream
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        closeAndCheck(closeable, e)
                        step = STEP_DISCONNECTED
                        continue@stream
                    }
                    try {
                        // Normal end of the body: close it, with a close failure classified like
                        // any other.
                        Closeables.closeFinally(closeable, null)
                    } catch (e: Throwable) {
                        checkRetryable(e)
                        step = STEP_DISCONNECTED
                        continue@stream
                    }
                    // The coroutine finishes when the session ended or the connection gave no
                    // recognized line; a clean end after real data reconnects.
                    if (ended || !flag.received) {
                        return Unit
                    }
                    step = STEP_DISCONNECTED
                }
                STEP_DISCONNECTED -> {
                    // Clears all per-connection state before announcing the disconnect.
                    eventState = null
                    reader = null
                    response = null
                    lineSource = null
                    message = null
                    label = 4
                    if (collector.emit(StreamDisconnected, this) == suspended) {
                        return suspended
                    }
                    step = STEP_WAIT
                }
                STEP_WAIT -> {
                    // Backoff supplies the delay; the current delay goes back to the base once a
                    // later connection sees a recognized line.
                    val delay = backoff.nextDelay()
                    eventState = null
                    label = 5
                    if (Delays.delay(delay, this) == suspended) {
                        return suspended
                    }
                    step = STEP_CONNECT
                }
            }
        }
    }

    /** Rethrows [error] unless the stream should reconnect after it; client errors (4xx) are not retried. */
    private fun checkRetryable(error: Throwable) {
        // Cancellation always propagates, so cancelling stops the loop instead of reconnecting.
        if (error is CancellationException) {
            throw error
        }
        if (error is HttpException) {
            val code = error.code
            if (400 <= code && code < 500) {
                throw error
            }
            // HttpException codes outside 400 to 499, such as 500, return here and lead to a
            // reconnect.
            return
        }
        // IOException reconnects; any other throwable is rethrown and ends the stream.
        if (error !is IOException) {
            throw error
        }
    }

    private fun closeAndCheck(closeable: Closeable?, error: Throwable) {
        // Releases the response first, so it is closed even when the error is then rethrown.
        Closeables.closeFinally(closeable, error)
        checkRetryable(error)
    }

    private companion object {
        // Steps of the connect / read / reconnect loop.
        const val STEP_CONNECT = 0
        const val STEP_OPENED = 1
        const val STEP_READ = 2
        const val STEP_MESSAGE_SENT = 3
        const val STEP_DISCONNECTED = 4
        const val STEP_WAIT = 5
    }
}
