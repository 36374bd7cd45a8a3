/*
 * Source-retained annotation grouping two int constants, DEFAULT as 0 and FROM_PUSH as 1.
 */
package im.threads.view

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class OpenWay {

    companion object {
        const val DEFAULT = 0
        const val FROM_PUSH = 1
    }
}
