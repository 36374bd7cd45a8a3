/*
 * Builds the AppAuth browser allow list used when choosing a browser for authorization. get
 * creates fresh matchers on every call and hands them to BrowserAllowList, which accepts a browser
 * when any one of its matchers matches it.
 */
package com.cymero.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Collections;

import net.openid.appauth.browser.BrowserAllowList;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.browser.VersionRange;
import net.openid.appauth.browser.VersionedBrowserMatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppAuthModule_ProvideBrowserAllowListFactory implements Factory<BrowserAllowList> {
    public final AppAuthModule module;

    public AppAuthModule_ProvideBrowserAllowListFactory(AppAuthModule module) {
        this.module = module;
    }

    @Override
    public final BrowserAllowList get() {
        // Browsers allowed for the authorization flow, each matched by package name and signature hash
        VersionedBrowserMatcher huaweiBrowser = new VersionedBrowserMatcher("com.huawei.browser",
                Collections.singleton("OOzdSEud0D3ocrJZnneyTsxFgkMlYaQEp4A6gX-j4DBVe7Lecf_KLydHcjA6Q0apfZUcFGIK1UqAwcl8cd6I8w=="), false, VersionRange.ANY_VERSION);
        // A browser with a matching package name but a different signing key fails the hash check
        // and is not accepted by this matcher.
        VersionedBrowserMatcher yandexBrowser = new VersionedBrowserMatcher("com.yandex.browser",
                Collections.singleton("V1Z-Lc47LNiXX6-rL5aAed7Hp0gOzuEJox2rAGdoTfHVuZuxs6K3CfG4EOadON3p9Lp6e-aRAq3D0mJyn9ka-A=="), false, VersionRange.ANY_VERSION);
        VersionedBrowserMatcher miBrowser = new VersionedBrowserMatcher("com.mi.globalbrowser",
                Collections.singleton("g7zGEnZipieE6ZyBA4Bz00kxU8h0F9QTwPLL-dnRVwngI0FJWJiD3rCEJsIQ_VK064SNdxzqggnnnAqT8LI89A=="), false, VersionRange.ANY_VERSION);
        VersionedBrowserMatcher edgeBrowser = new VersionedBrowserMatcher("com.microsoft.emmx",
                Collections.singleton("Ivy-Rk6ztai_IudfbyUrSHugzRqAtHWslFvHT0PTvLMsEKLUIgv7ZZbVxygWy_M5mOPpfjZrd3vOx3t-cA6fVQ=="), false, VersionRange.ANY_VERSION);
        VersionedBrowserMatcher operaBrowser = new VersionedBrowserMatcher("com.opera.browser",
                Collections.singleton("FIJ3IIeqB7V0qHpRNEpYNkhEGA_eJaf7ntca-Oa_6Feev3UkgnpguTNV31JdAmpEFPGNPo0RHqdlU0k-3jWJWw=="), false, VersionRange.ANY_VERSION);
        VersionedBrowserMatcher operaMini = new VersionedBrowserMatcher("com.opera.mini.native",
                Collections.singleton("TOTyHs086iGIEdxrX_24aAewTZxV7Wbi6niS2ZrpPhLkjuZPAh1c3NQ_U4Lx1KdgyhQE4BiS36MIfP6LbmmUYQ=="), false, VersionRange.ANY_VERSION);
        VersionedBrowserMatcher braveBrowser = new VersionedBrowserMatcher("com.brave.browser",
                Collections.singleton("wIwX1v_1TfPxHm5qn-_jdGoH3Pa9VVMR5dtVz0Y0xqPkyM_KlavjWPSgOolrVH05AVO1cHWoLPqMzCH04Pw8LQ=="), false, VersionRange.ANY_VERSION);
        // The three matchers predefined by AppAuth come first, followed by the seven built above,
        // for ten in all; a browser that fits none of them is left out of the flow.
        BrowserMatcher[] matchers = {VersionedBrowserMatcher.CHROME_BROWSER, VersionedBrowserMatcher.FIREFOX_BROWSER, VersionedBrowserMatcher.SAMSUNG_BROWSER,
                huaweiBrowser, yandexBrowser, miBrowser, edgeBrowser, operaBrowser, operaMini, braveBrowser};
        // BrowserAllowList is itself a BrowserMatcher, so the result can be passed wherever
        // AppAuth expects a single matcher.
        BrowserAllowList list = new BrowserAllowList(matchers);
        return list;
    }
}
