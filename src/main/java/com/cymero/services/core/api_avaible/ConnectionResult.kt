/*
 * Holds the status code that checkAvailability returns when a service is available.
 */
package com.cymero.services.core.api_avaible

object ConnectionResult {

  const val SUCCESS = 0

}
