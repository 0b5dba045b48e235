package app.dispatch

import java.util.concurrent.TimeUnit

/**
 * The shared dispatcher whose scheduler IoDispatcher also uses: one worker per core at least two,
 * up to 128 workers, idle ones kept for 60 s.
 */
internal object SchedulerHolder {
    val defaultDispatcher = TaskDispatcher(
        maxOf(2, Runtime.getRuntime().availableProcessors()),
        128,
        "DefaultDispatcher",
        TimeUnit.SECONDS.toNanos(60)
    )
}
