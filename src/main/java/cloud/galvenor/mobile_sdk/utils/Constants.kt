/*
 * Holds no members; it is an empty singleton object.
 */
package cloud.galvenor.mobile_sdk.utils

object Constants
