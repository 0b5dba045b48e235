// Stand-in for Firebase Analytics' internal AnalyticsConnector (renamed into connector):
// compile-level, the member the code calls; nothing in the app provides one.
package connector

import analytics.AnalyticsListener

interface AnalyticsBridge {
    fun register(origin: String, listener: AnalyticsListener): Any?
}
