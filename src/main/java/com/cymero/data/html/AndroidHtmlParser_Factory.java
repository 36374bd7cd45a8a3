/*
 * Dagger factory for AndroidHtmlParser, which takes no dependencies; create hands back one shared
 * factory from a nested holder, and get builds a new parser per call.
 */
package com.cymero.data.html;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidHtmlParser_Factory implements Factory<AndroidHtmlParser> {
  @Override
  public final AndroidHtmlParser get() {
    return new AndroidHtmlParser();
  }

  public static AndroidHtmlParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final AndroidHtmlParser_Factory INSTANCE = new AndroidHtmlParser_Factory();
  }
}
