/*
 * Checks that every listed class path can be loaded, returning false and logging at level 1 as
 * soon as any lookup throws.
 */
package com.moengage.core.internal.utils

import com.moengage.core.internal.logger.Logger

class CoreUtility {

    val TAG: String = "Core_CoreUtility"

    // Function to verify multiple Class Paths
    fun verifyClassOnPath(classPaths: Array<String>): Boolean {
        try {
            for (classPath in classPaths) {
                // Passing false loads without running static initialisers; the first missing class
                // ends the loop.
                Class.forName(classPath, false, this.javaClass.classLoader)
            }
            return true
        } catch (e: Throwable) {
          Logger.print(1) {
              "$TAG verifyClassOnPath() : One of the ${classPaths.contentToString()} not found."
          }
        }
        return false
    }

}
