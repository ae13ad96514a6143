package unnamed

import kotlinx.coroutines.Job

/** One supervised session token: its run of 401s and the job watching it. */
class TunnelSession(val token: String) {
    var retries: Int = 0
    var job: Job? = null
}
