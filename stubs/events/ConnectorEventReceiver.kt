// Stand-in for Firebase Crashlytics' internal origin analytics event logger (renamed into
// events): compile-level.
package events

import connector.AnalyticsBridge

class ConnectorEventReceiver(val connector: AnalyticsBridge)
