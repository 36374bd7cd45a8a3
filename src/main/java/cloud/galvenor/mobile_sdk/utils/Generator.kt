/*
 * Exposes one process-wide AtomicInteger, starting at zero, for thread-safe counting.
 */
package cloud.galvenor.mobile_sdk.utils

import java.util.concurrent.atomic.AtomicInteger

object Generator {
    val counter = AtomicInteger()
}
