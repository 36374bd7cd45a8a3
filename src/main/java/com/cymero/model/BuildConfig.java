package com.cymero.model;

public final class BuildConfig {
}
