package com.cymero.modules.active_orders.data.mapper

import javax.inject.Inject

/**
 * Injectable through its empty constructor; it declares no members.
 */
class ActiveOrderStatusMapper @Inject constructor()
