// Stand-in for Firebase Crashlytics' internal breadcrumb source queue (renamed into events):
// compile-level, keeps the handlers it is given.
package events

class BreadcrumbQueue {
    private val handlers = ArrayList<Any?>()

    fun register(handler: Any?) {
        handlers.add(handler)
    }
}
