// Stand-in for the Facebook SDK's instrument report (obfuscated as crashlog.CrashLog and
// reports.CrashLog): compile-level, only the members called; save writes nothing and a report
// read from a file is never valid.
package crashlog

import java.io.File

class CrashLog {
    enum class CrashReportType { CrashReport }

    constructor(shortMessage: String?, stackTrace: String?)

    constructor(file: File)

    constructor(throwable: Throwable?, type: CrashReportType)

    fun save() {
    }

    fun isValid(): Boolean = false

    fun isSendable(): Boolean = isValid()

    fun compareWith(other: CrashLog): Int = 0
}
