/*
 * Shows slider values as durations, truncating the float to a whole Long before formatting.
 */
package im.threads.internal.views

import com.google.android.material.slider.LabelFormatter

class VoiceTimeLabelFormatter : LabelFormatter {

    override fun getFormattedValue(value: Float): String {
        return formatAsDuration(value.toLong())
    }
}
