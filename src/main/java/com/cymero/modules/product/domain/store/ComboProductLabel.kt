/*
 * Sealed base type for combo product labels, with no members of its own.
 */
package com.cymero.modules.product.domain.store

sealed class ComboProductLabel
