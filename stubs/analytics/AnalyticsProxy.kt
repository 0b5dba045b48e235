// Stand-in for Firebase Crashlytics' internal analytics deferred proxy (renamed into analytics):
// compile-level, the members the code reads and sets; nothing in the app constructs one.
package analytics

import events.BlockingEventLogger
import events.BreadcrumbQueue

class AnalyticsProxy {
    val pendingHandlers: List<Any?> = ArrayList()
    var breadcrumbSource: BreadcrumbQueue? = null
    var eventLogger: BlockingEventLogger? = null
}
