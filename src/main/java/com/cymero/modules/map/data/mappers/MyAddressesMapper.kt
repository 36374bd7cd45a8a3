package com.cymero.modules.map.data.mappers

import javax.inject.Inject

/**
 * Holds no mapping methods yet; it exists only as an injectable type.
 */
class MyAddressesMapper @Inject constructor() {

}
