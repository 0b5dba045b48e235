// Stand-in for the Facebook SDK's report-upload callback (obfuscated as sdk.CallbackDispatcher,
// kind 0 crash reports, 1 ANR reports; also named crashreport.CrashUploadCallback):
// compile-level, no member is called.
package sdk

class CallbackDispatcher(val reports: List<*>, val kind: Int)
