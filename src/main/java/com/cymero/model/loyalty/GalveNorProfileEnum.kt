/*
 * Profile states, each paired with a lowercase snake_case string through simpleName.
 */
package com.cymero.model.loyalty

enum class GalveNorProfileEnum(val simpleName: String) {
    NotRegistered("not_registered"),
    Registered("registered"),
    InProgress("in_progress"),
    Blocked("blocked"),
}
