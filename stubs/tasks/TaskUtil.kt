// Stand-in for Firebase Crashlytics' internal task utility (renamed into tasks): compile-level,
// the executor the code reads.
package tasks

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TaskUtil {
    val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
}
