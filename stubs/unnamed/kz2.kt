// Stand-in for kotlinx.coroutines' CompletableJob under its obfuscated name: delegates to a real job.
@file:Suppress("DEPRECATION_ERROR", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CompletableJob

class kz2(job: CompletableJob) : CompletableJob by job
