/*
 * Writes one value into SharedPreferences, choosing the typed setter from the value's runtime
 * type. Each branch opens its own editor and commits it with apply, which writes asynchronously.
 */
package app.rating

import android.content.SharedPreferences

object SharedPrefsWriter {
    @JvmStatic
    fun savePreference(key: String, value: Any?, preferences: SharedPreferences) {
        // A null value is stored with putString.
        if (value == null || value is String) {
            val editor = preferences.edit()
            editor.putString(key, value as String?)
            editor.apply()
        } else if (value is Int) {
            val editor = preferences.edit()
            editor.putInt(key, value)
            editor.apply()
        } else if (value is Boolean) {
            val editor = preferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        } else if (value is Float) {
            val editor = preferences.edit()
            editor.putFloat(key, value)
            editor.apply()
        } else {
            // Any other type, such as Double or a Set, throws UnsupportedOperationException and
            // writes nothing.
            if (value !is Long) {
                throw UnsupportedOperationException("Not yet implemented")
            }
            val editor = preferences.edit()
            editor.putLong(key, value)
            editor.apply()
        }
    }
}
