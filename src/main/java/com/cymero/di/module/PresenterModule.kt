/*
 * An empty Dagger module with no bindings or provider methods.
 */
package com.cymero.di.module

import dagger.Module

@Module
class PresenterModule
