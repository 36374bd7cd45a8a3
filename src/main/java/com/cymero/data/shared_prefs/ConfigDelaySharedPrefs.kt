/*
 * Answers whether a stored config refresh delay has run out, reading a UTC date string under one
 * key of the preferences file that getPrefsName names for the SharedPrefs base class.
 */
package com.cymero.data.shared_prefs

import android.content.Context
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.utils.JodaTimeDataFormatHelper
import javax.inject.Inject
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone

class ConfigDelaySharedPrefs @Inject constructor(
    context: Context
) : SharedPrefs(context) {

    override fun getPrefsName(): String {
        return "pref_key"
    }

    // True when no delay is stored or the stored delay moment is already in the past
    fun isNotDelayed(): Boolean {
        val delayRefreshString = getString(DELAY_REFRESH_KEY)
        if (delayRefreshString.isBlank()) return true

        val delayRefreshDate by lazy { JodaTimeDataFormatHelper.parseDateTime(delayRefreshString, DateTimeZone.UTC) }
        // A null parse result yields false, the same as a delay still in the future; because the
        // comparison is strict, a stored moment equal to the current millisecond also counts as
        // still delayed.
        return (delayRefreshDate?.let { it.millis < DateTimeUtils.currentTimeMillis() } == true)
    }

    companion object {
        private const val DELAY_REFRESH_KEY = "delay_refresh_config_key"
    }
}
