// Stand-in for kotlinx.coroutines.Job (the declared type of stored launch results).
package z2

class v0_2(job: kotlinx.coroutines.Job) : p0(job)
