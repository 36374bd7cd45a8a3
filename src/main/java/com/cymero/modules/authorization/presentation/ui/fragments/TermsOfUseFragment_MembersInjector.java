/*
 * Gives an existing TermsOfUseFragment a Markwon instance and a router through setters rather than
 * its constructor. injectMembers asks each stored Provider for a value on every call and forwards
 * it through a static helper, so the markdown renderer is set before the router.
 */
package com.cymero.modules.authorization.presentation.ui.fragments;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

public final class TermsOfUseFragment_MembersInjector implements MembersInjector<TermsOfUseFragment> {
  private final Provider<Markwon> markwonProvider;

  private final Provider<KfcRouter> routerProvider;

  public TermsOfUseFragment_MembersInjector(Provider<Markwon> markwonProvider,
      Provider<KfcRouter> routerProvider) {
    this.markwonProvider = markwonProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TermsOfUseFragment> create(Provider<Markwon> markwonProvider,
      Provider<KfcRouter> routerProvider) {
    return new TermsOfUseFragment_MembersInjector(markwonProvider, routerProvider);
  }

  @Override
  public void injectMembers(TermsOfUseFragment instance) {
    injectSetMarkdownEditor(instance, markwonProvider.get());
    injectSetRouter(instance, routerProvider.get());
  }

  /**
   * Static, so a caller that already has a Markwon instance can set it without building this
   * injector or wrapping the value in a Provider.
   */
  public static void injectSetMarkdownEditor(TermsOfUseFragment instance, Markwon markdownEditor) {
    instance.setMarkdownEditor(markdownEditor);
  }

  public static void injectSetRouter(TermsOfUseFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
