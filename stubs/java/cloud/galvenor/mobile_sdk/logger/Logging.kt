// Stand-in for the Galvenor SDK's logger extension `galvenorLogI` (not served by the registry): logs a message of its receiver.
package cloud.galvenor.mobile_sdk.logger

fun Any.galvenorLogI(message: String) = GalvenorLoggerImpl.error(this, message)
