// Stand-in for Firebase Crashlytics' internal report with its session id (obfuscated
// reports.AbstractJavaMember): compile-level, only the members called.
package reports

import java.io.File

interface AbstractJavaMember {
    fun reportId(): String

    fun reportFile(): File
}
