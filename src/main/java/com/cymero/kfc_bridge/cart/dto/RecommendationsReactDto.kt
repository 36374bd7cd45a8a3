/*
 * A named list type, so Gson can parse a top-level recommendation array.
 */
package com.cymero.kfc_bridge.cart.dto

class RecommendationsReactDto : ArrayList<RecommendationsReactDtoItem>()
