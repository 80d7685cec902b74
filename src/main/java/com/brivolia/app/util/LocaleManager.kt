/*
 * Keeps the chosen language code in the default SharedPreferences and builds a Context whose
 * resources use it. onAttach reads the stored code, Czech when none is set, and hands it to
 * changeLocale, which on API 17+ returns a new configuration context and on older versions updates
 * the given context's resources in place. Both paths also set the process-wide default Locale.
 * systemLocale reads the first locale of a resources configuration.
 */
package com.brivolia.app.util

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import java.util.Locale

class LocaleManager {

    companion object {
        val LANGUAGE_ENGLISH = "en"
        val LANGUAGE_CZECH = "cs"
        val LANGUAGE_SLOVAKIA = "sk"
        val LANGUAGE_HELPER_KEY = "Local.Manager.Helper.Prefs"

        /**
         * On API 17+ the returned context is a different object, so callers must use the return
         * value rather than the argument.
         */
        fun onAttach(context: Context): Context {
            val lang = getLocale(context)
            return changeLocale(context, lang)
        }

        fun setLocale(context: Context, locale: String){
            // Only saves the code; resources change when onAttach or changeLocale runs again.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(LANGUAGE_HELPER_KEY, locale)
                .apply()
        }

        fun getLocale(context: Context): String {
            return PreferenceManager.getDefaultSharedPreferences(context).getString(LANGUAGE_HELPER_KEY, LANGUAGE_CZECH)!!
        }

        fun changeLocale(context: Context, language: String): Context {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) updateResource(context, language) else updateResourceLegacy(context, language)
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        private fun updateResource(context: Context, language: String): Context {
            val locale = Locale(language)
            // Affects formatting across the whole process, not just the returned context.
            Locale.setDefault(locale)

            val configuration = context.resources.configuration
            val result = Configuration(configuration)
            result.setLocale(locale)
            // Chooses left-to-right or right-to-left from the locale; en, cs and sk are all
            // left-to-right.
            result.setLayoutDirection(locale)

            // The original context keeps its configuration; only the new context sees the locale.
            return context.createConfigurationContext(result)
        }

        @SuppressWarnings("deprecation")
        private fun updateResourceLegacy(context: Context, language: String): Context {
            val locale = Locale(language)
            Locale.setDefault(locale)


            val resources = context.resources
            val configuration = Configuration(resources.configuration)
            configuration.locale = locale

            // Changes the shared Resources object, so the same context is returned already
            // updated.
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return context
        }


        fun systemLocale(res: Resources): Locale {
            val defaultLocale = Locale.getDefault()
            val config = res.configuration
            // From API 24 the configuration holds a locale list; index 0 is the highest-priority
            // entry.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0] else config.locale
        }

        fun getSystemLocale(context: Context) {
            val res = context.resources
            systemLocale(res)
        }
        fun wrapperLocale(res: Resources) {
            systemLocale(res).let {
                Log.d("wrapperLocale","wrapperLocale")
                Log.d("wrapperLocale",it.toString())
                Log.d("wrapperLocale","wrapperLocale")
            }
        }
    }
}
