package com.cymero.modules.galvenor

// Galvenor endpoint ids keyed by build environment
object EndpointIdMap {
    /**
     * Lookup by any key other than rc, staging or main yields null.
     */
    val appIdByEnvironment = mapOf(
        "rc" to "<GALVENOR_ENDPOINT_ID_RC>",
        "staging" to "<GALVENOR_ENDPOINT_ID_STAGING>",
        "main" to "<GALVENOR_ENDPOINT_ID_MAIN>"
    )
}
