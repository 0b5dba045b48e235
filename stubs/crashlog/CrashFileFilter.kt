// Stand-in for the Facebook SDK's report-file filter (obfuscated as crashlog.CrashFileFilter):
// compile-level, accepts no file.
package crashlog

import java.io.File
import java.io.FilenameFilter

class CrashFileFilter(val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String?): Boolean = false
}
