// Stand-in for the unidentified suspend execute() that SuspendCallContinuation awaits on its wrapper (compiled form, explicit continuation); no caller creates that lambda.
package unnamed

import kotlin.coroutines.Continuation

fun SuspendWrapper.execute(continuation: Continuation<*>): Any? = Unit
