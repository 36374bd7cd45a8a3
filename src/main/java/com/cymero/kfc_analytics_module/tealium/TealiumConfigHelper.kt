/*
 * Holds per-build Tealium settings as three fixed objects that share one sealed constructor.
 * Staging and Main override the account, profile and publish key, while Rc keeps the sandbox
 * defaults. All three use the PROD environment.
 */
package com.cymero.kfc_analytics_module.tealium

import com.tealium.core.Environment

sealed class TealiumConfigHelper(
    val account: String = "solution-sandbox",
    val profile: String = "sandbox-profile",
    val environment: Environment = Environment.PROD,
    val channel: String,
    val publishKey: String = "<SANDBOX_DATA_SOURCE_KEY>"
) {

    companion object

    object Staging : TealiumConfigHelper(
        channel = "staging",
        account = "<TEALIUM_ACCOUNT>",
        profile = "dev",
        publishKey = "<STAGING_DATA_SOURCE_KEY>"
    )

    object Rc : TealiumConfigHelper(
        channel = "rc"
    )

    object Main : TealiumConfigHelper(
        channel = "main",
        account = "<TEALIUM_ACCOUNT>",
        profile = "main",
        publishKey = "<MAIN_DATA_SOURCE_KEY>"
    )
}
