/*
 * The application stores itself in a static field when created, so other code can reach it, its
 * context and the stored language without being handed a Context.
 */
package com.velraria.finder.findbluetooth.headphone.app

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import language.LanguageItem
import java.util.Locale

class GlobalApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /**
         * It is set only in onCreate, so any getter called before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: GlobalApp

        @JvmStatic
        fun getInstance(): GlobalApp = instance

        @JvmStatic
        fun appContext(): Context = instance.applicationContext

        /** The language picked in LanguageActivity (KEY_LANGUAGE), or null while none is stored. */
        @JvmStatic
        fun getCurrentLanguage(): LanguageItem? {
            val code = PreferenceManager.getDefaultSharedPreferences(instance).getString("KEY_LANGUAGE", "")
            if (code.isNullOrEmpty()) return null
            val locale = Locale(code)
            // The name is given in the language itself, for example "fr" gives "français", and the
            // item comes back selected with no flag.
            return LanguageItem(locale.getDisplayLanguage(locale), code, true, null)
        }
    }
}
