package com.cymero.data.dto.common.response

/**
 * The old DTO tree's name for the backend error body; the live one is in network/dto.
 */
typealias BackendError = com.cymero.network.dto.common.response.BackendError
