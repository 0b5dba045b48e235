// Stand-in for Firebase Crashlytics' internal blocking analytics event logger (renamed into
// events): compile-level.
package events

import java.util.concurrent.TimeUnit

class BlockingEventLogger(val receiver: ConnectorEventReceiver, val unit: TimeUnit)
