// Stand-in for Android Browser Helper's TwaLauncher (not served by the registry): no custom-tabs
// service is bound; each launch goes straight to the fallback strategy, which opens the URL with a
// plain view intent.
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class TwaLauncher {

    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder twaBuilder, String providerPackage,
                Runnable completionCallback);
    }

    public static final FallbackStrategy CCT_FALLBACK_STRATEGY = (context, twaBuilder, providerPackage, done) -> {
        Intent intent = new Intent(Intent.ACTION_VIEW, twaBuilder.getUri());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (done != null) done.run();
    };

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(TrustedWebActivityIntentBuilder twaBuilder, CustomTabsCallback customTabsCallback,
            Object splashScreenStrategy, Runnable completionCallback, FallbackStrategy fallbackStrategy) {
        fallbackStrategy.launch(context, twaBuilder, null, completionCallback);
    }
}
