package app.locale

/**
 * The device's language code and time-zone id.
 */
interface LocaleInfo {
    val language: String

    val timeZoneId: String
}
