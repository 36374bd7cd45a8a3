package com.cymero.logging;

public final class R {
  public static final class id {
  }
}
