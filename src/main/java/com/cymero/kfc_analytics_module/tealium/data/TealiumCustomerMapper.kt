/*
 * Injectable class with no members, built by an argument-free constructor.
 */
package com.cymero.kfc_analytics_module.tealium.data

import javax.inject.Inject

class TealiumCustomerMapper @Inject constructor()
