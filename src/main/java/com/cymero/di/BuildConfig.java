package com.cymero.di;

public final class BuildConfig {}
