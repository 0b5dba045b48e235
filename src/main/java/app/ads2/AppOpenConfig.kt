package app.ads2

/**
 * Settings of the app-open (resume) ad: its unit id, the activities it never shows over, whether
 * it may load at all, and the placement its paid events are reported under.
 */
class AppOpenConfig(
    val id: String,
    val excludedActivities: List<Class<*>>,
    val enabled: Boolean,
    val placement: String = "open_resume_id"
) {
    val adUnitName: String get() = id
}
