// Stand-in for the Galvenor SDK's logger extension `c` (not served by the registry): logs a message of its receiver.
package cloud.galvenor.mobile_sdk.logger

fun Any.c(message: String) = GalvenorLoggerImpl.c(this, message)
