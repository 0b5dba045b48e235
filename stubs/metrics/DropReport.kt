// Stand-in for Firebase datatransport's LogEventDropped (renamed into metrics): compile-level, the
// drop reasons the code names.
package metrics

class DropReport {
    enum class Reason { INVALID_PAYLOD }
}
