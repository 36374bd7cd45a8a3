/*
 * Six coarse display states that getCircleStatusEnum folds order statuses into.
 */
package com.cymero.modules.order_status.domain.interactors

enum class UIStatusEnum { PAID, COOKING, READY, COLLECTED, ERROR, CANCELLED }
