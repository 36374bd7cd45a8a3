package com.cymero.core

import com.cymero.services.core.api_avaible.ApiAvailabilityServices

/**
 * One shared top-level instance, created when this file's class is first loaded.
 */
val servicesInfo = ApiAvailabilityServices.ServicesInfo()
