/*
 * Injectable mapper class whose body declares no members.
 */
package com.cymero.modules.config.data.mappers

import javax.inject.Inject

class BackendConfigMapper @Inject constructor() {

}
