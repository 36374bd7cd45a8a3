/*
 * Receives a permission result; operator invoke lets callers write callback(isGranted).
 */
package com.cymero.utils.permissions

interface PermissionResultCallback {
    operator fun invoke(isGranted: Boolean)
}
