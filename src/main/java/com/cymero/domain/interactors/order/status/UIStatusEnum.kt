/*
 * The six display stages that getCircleStatusEnum reduces every status string to.
 */
package com.cymero.domain.interactors.order.status

enum class UIStatusEnum { PAID, COOKING, READY, COLLECTED, ERROR, CANCELLED }
