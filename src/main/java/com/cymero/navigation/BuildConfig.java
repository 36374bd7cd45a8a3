package com.cymero.navigation;

public final class BuildConfig {

}
