/*
 * An empty class that the dependency injector creates without arguments.
 */
package com.cymero.modules.delicious_game.data.mappers

import javax.inject.Inject

class DeliciousDataMapper @Inject constructor()
