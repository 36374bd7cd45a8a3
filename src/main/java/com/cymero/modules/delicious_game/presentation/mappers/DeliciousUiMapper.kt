/*
 * Empty injectable class with no members; the injector builds it without dependencies.
 */
package com.cymero.modules.delicious_game.presentation.mappers

import javax.inject.Inject

class DeliciousUiMapper @Inject constructor()
