package language

import androidx.annotation.DrawableRes

/**
 * One language of the picker: display name, locale code (stored under KEY_LANGUAGE), whether it is
 * the picked one, and its flag. Two items are equal when their codes are, so a list can be
 * searched for the app's current language whatever its name or selection state.
 */
class LanguageItem(
    val name: String,
    val code: String,
    var selected: Boolean,
    @DrawableRes val flag: Int?
) {
    override fun equals(other: Any?): Boolean = other is LanguageItem && other.code == code

    override fun hashCode(): Int = code.hashCode()
}
