package com.cymero.logging;

public final class BuildConfig {
}
