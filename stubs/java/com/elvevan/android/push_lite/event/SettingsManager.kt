// Stand-in for the push_lite library's SettingsManager (the library's class is not in the sources):
// gives the library the app's handler of push events.
package com.elvevan.android.push_lite.event

interface SettingsManager {
    val libEventHandler: EventHandler
}
