// Stand-in for Firebase Crashlytics' internal analytics connector listener (renamed into
// analytics): compile-level, the receivers the code sets.
package analytics

import events.BlockingEventLogger
import events.BreadcrumbQueue

class AnalyticsListener {
    var breadcrumbReceiver: BreadcrumbQueue? = null
    var originReceiver: BlockingEventLogger? = null
}
