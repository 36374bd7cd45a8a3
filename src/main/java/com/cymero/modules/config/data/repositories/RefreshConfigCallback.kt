/*
 * Completion callback for a config refresh that ignores the success flag. It writes the current
 * UTC time plus one day, as an ISO string, under a fixed preferences key, then completes the
 * emitter.
 */
package com.cymero.modules.config.data.repositories

import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.utils.JodaTimeDataFormatHelper
import io.reactivex.CompletableEmitter
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

internal class RefreshConfigCallback(
    private val repository: FirebaseConfigRepository,
    private val emitter: CompletableEmitter
) : (Boolean) -> Unit {

    /**
     * The current date text must parse as ISO, or parseDateTime throws and onComplete is never
     * reached.
     */
    override fun invoke(success: Boolean) {
        // Store the time after which the config may be refreshed again
        val nextRefreshTime = ISODateTimeFormat.dateTimeParser()
            .withZone(DateTimeZone.UTC)
            .parseDateTime(JodaTimeDataFormatHelper.currentDateTime())
            .plusDays(1)
            .toString()
        SharedPrefs.putString(
            repository.configDelaySharedPrefs,
            "delay_refresh_config_key",
            nextRefreshTime
        )
        // Signalled only after the timestamp is stored.
        emitter.onComplete()
    }
}
