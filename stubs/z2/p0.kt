// Stand-in for kotlinx.coroutines.Job under the short name the code uses (a = cancel).
package z2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

open class p0(@JvmField val job: Job) : Job by job {
    /** cancel(cause) */
    fun a(cause: CancellationException?) = job.cancel(cause)
}
