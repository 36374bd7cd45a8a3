package com.cymero.network;

public final class BuildConfig {

}
