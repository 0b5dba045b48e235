// Stand-in for the Facebook SDK's internal instrument report data (renamed into report):
// compile-level, a report read from a string has no header or body.
package report

class ReportData(val text: String) {
    val name: String = ""
    val header: String? = null
    val body: String? = null
}
