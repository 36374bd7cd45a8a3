/*
 * Wraps a base context so that its resources use the app language: the device language if
 * Constants lists it, otherwise "ru". It also sets the default Locale and stores the chosen code
 * asynchronously, keeping the save's observer in a shared field.
 */
package com.cymero.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.cymero.logging.LogTag
import com.cymero.logging.reportError
import io.reactivex.Completable
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.jvm.JvmStatic

object LocaleHelper {
    var saveLanguageObserver: EmptyCompletableObserver? = null

    @JvmStatic
    fun wrapContext(base: Context): Context {
        var context = base

        val lang = Locale.getDefault().language.let {
            // For example, a device language of "de" is not listed, so it becomes "ru".
            if (Constants.languages.contains(it)) it else "ru"
        }

        // The save runs on the computation scheduler and is not awaited, so the wrapped context is
        // returned before the value is stored. Each call replaces the kept observer.
        saveLanguageObserver = Completable
            .fromCallable {
                CoreRepository(base).getKeyValueDao().putItem(
                    KeyValueEntity("language_state_key", lang)
                )
            }
            .doOnError {
                reportError(LogTag.UNHANDLED_ERROR, "LocaleHelper", "not save language", it)
            }
            .subscribeOn(Schedulers.computation())
            .subscribe() as EmptyCompletableObserver

        // Above Android N a new configuration context is returned. Otherwise the base resources
        // are updated in place and the same context is returned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            val locale: Locale = Locale(lang)
            Locale.setDefault(locale)
            val configuration: Configuration = context.resources.configuration
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        } else {
            val locale: Locale = Locale(lang)
            Locale.setDefault(locale)
            val configuration: Configuration = context.resources.configuration
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
            return context
        }
    }
}
