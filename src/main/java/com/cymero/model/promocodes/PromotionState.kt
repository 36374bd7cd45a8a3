package com.cymero.model.promocodes

/**
 * Enum PromotionState используется для определения тега акции, полученного с бэка
 * @property backendValue Value - значение тега акции
 */
enum class PromotionState(val backendValue: String) {
    /**
     * Each backendValue must match the backend tag exactly, case included.
     */
    PAUSED("Paused"),
    ARCHIVED("Archived"),
    EXECUTION("Execution"),
    BLOCKED("Blocked"),
    /**
     * UNDEFINED holds the empty string, the value used for a tag that fits no other state.
     */
    UNDEFINED("")
}
