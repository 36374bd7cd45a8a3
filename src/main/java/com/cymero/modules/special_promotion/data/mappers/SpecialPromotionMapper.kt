/*
 * Declares a memberless class that dependency injection can build through its annotated empty
 * constructor.
 */
package com.cymero.modules.special_promotion.data.mappers

import javax.inject.Inject

class SpecialPromotionMapper @Inject constructor()
