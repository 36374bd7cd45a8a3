package im.threads.internal.views

import java.util.Locale

/**
 * Formats milliseconds as minutes and seconds, e.g. 65000 becomes "01:05".
 */
internal fun formatAsDuration(millis: Long): String {
    val seconds = millis / 1000
    return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
}
