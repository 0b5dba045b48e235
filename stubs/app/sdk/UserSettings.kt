// Stand-in for the Facebook SDK's user settings, renamed into app.sdk (compile-level: a feature
// setting that reads off).
package app.sdk

object UserSettings {
    class Setting {
        fun isEnabled(): Boolean = false
    }

    val featureSetting = Setting()

    fun ensureInitialized() {}
}
