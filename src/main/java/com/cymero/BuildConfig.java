package com.cymero;

public final class BuildConfig {
}
