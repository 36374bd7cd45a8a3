package com.cymero.kfc_analytics_module.moEngage.data

import javax.inject.Inject

/**
 * Has no members; it only gives Dagger an injectable type with no dependencies.
 */
class MoEngageCustomerMapper @Inject constructor()
