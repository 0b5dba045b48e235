// Stand-in for Firebase datatransport's internal client-metrics recorder (obfuscated
// events.EventRecorder): compile-level, only its drop reasons.
package events

class EventRecorder {
    enum class DropReason { MESSAGE_TOO_OLD }
}
