/*
 * Sets the map focus rectangle to the full window width, spanning from top down to the window
 * height minus bottomOffset. For example, a height of 1000, top 100 and bottomOffset 300 give y
 * 100 to 700. Any exception is logged and not rethrown.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.cymero.logging.logError
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.mapview.MapView

class MapFocusRectRunnable(private val yandexMap: MapView, private val top: Float, private val bottomOffset: Float):
        Runnable {
    override fun run() {
        try {
            yandexMap.mapWindow.setFocusRect (
                ScreenRect (
                    ScreenPoint ( 0f, top ),
                    ScreenPoint ( yandexMap.mapWindow.width ().toFloat (), (yandexMap.mapWindow.height () - bottomOffset).toFloat () )
                )
            )
        } catch (e: java.lang.Exception) {
            logError ( "MapFragment", "error", e )
        }
    }
}
