/*
 * Dagger module that declares no bindings of its own.
 */
package com.cymero.modules.loyalty_dish_selector.di

import dagger.Module

@Module
class LoyaltyDishSelectorPresenterModule {

}
