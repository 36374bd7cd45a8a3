package com.cymero.kfc_analytics_module.tealium.data

import javax.inject.Inject

internal class TealiumCustomerMapper @Inject constructor()
