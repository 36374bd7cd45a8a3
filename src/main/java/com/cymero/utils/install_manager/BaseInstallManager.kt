/*
 * Stores an install url in shared preferences with a deadline 90 days ahead, and hands it back
 * until that deadline passes. saveInstallUrl writes the url and, for a non-blank one, the
 * deadline. activeInstallSource reads both along with a campaign value, and clears the url and
 * campaign once they lapse.
 */
package com.cymero.utils.install_manager

import android.content.Context
import com.cymero.domain.events.requests.CustomerFields
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.logging.logWarning
import com.cymero.utils.JodaTimeDataFormatHelper
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

abstract class BaseInstallManager(context: Context) :
    SharedPrefs(context) {

    fun saveInstallUrl(value: String) {
        if (value.isNotBlank()) {

            val parser = ISODateTimeFormat.dateTimeParser().withZone(DateTimeZone.UTC)

            val string = JodaTimeDataFormatHelper.currentLocalDateTime

            // The install url stays valid for 90 days from now
            val deadline = parser.parseDateTime(string).plusDays(90).toString()
            // A url saved at any moment gets a deadline exactly 90 days later, stored as an ISO
            // date-time string.
            logWarning(TAG, "deadlineInstallUrl $deadline")
            putStringCommit(
                KEY_DEADLINE_FIRST_INSTALL_URL_KEY,
                deadline
            )
        }
        // A blank value is still written, which is how the url gets cleared; the earlier deadline
        // string then stays stored.
        logWarning(TAG, "installUrl $value")
        putStringCommit(KEY_INSTALL_URL_KEY, value)
    }

    /**
     * The stored install url and campaign while the url's 90 days have not run out; an empty or
     * expired url is cleared with its campaign and gives null.
     */
    fun activeInstallSource(): CustomerFields? {
        val url = getString(KEY_INSTALL_URL_KEY)
        val deadline = getString(KEY_DEADLINE_FIRST_INSTALL_URL_KEY).takeIf { it.isNotBlank() }
            ?.let { ISODateTimeFormat.dateTimeParser().withZone(DateTimeZone.UTC).parseDateTime(it) }
        if (url.isNotBlank() && deadline != null && deadline.isAfterNow) {
            return CustomerFields(url, getString(KEY_COMPANY))
        }
        // Any failed check clears the url and campaign, so later calls give null until a new url
        // is saved.
        saveInstallUrl("")
        putStringCommit(KEY_COMPANY, "")
        return null
    }

    companion object {
        private const val KEY_COMPANY = "company_key"
        private const val TAG = "BaseInstallManager"
        private const val KEY_DEADLINE_FIRST_INSTALL_URL_KEY = "deadline_first_install_key"
        private const val KEY_INSTALL_URL_KEY = "install_url_key"
    }
}
