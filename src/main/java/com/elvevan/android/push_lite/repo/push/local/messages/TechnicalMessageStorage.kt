/*
 * Keeps technical messages in SharedPreferences through MessagesStorage, passing the fixed name
 * "TechnicalMessages" to the parent constructor.
 */
package com.elvevan.android.push_lite.repo.push.local.messages

import android.content.SharedPreferences

internal class TechnicalMessageStorage(
    sharedPreferences: SharedPreferences
) : MessagesStorage(sharedPreferences, TECHNICAL_MESSAGES) {

    companion object {
        private const val TECHNICAL_MESSAGES = "TechnicalMessages"
    }
}
