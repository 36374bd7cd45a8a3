package com.cymero.network.dto.promocodes

/**
 * The payload of a promo code reward. The app reads none of its fields, so Gson fills nothing.
 */
class Payload
