/*
 * Loads the URL passed in the arguments into a WebView and takes over every link tapped inside it.
 * Both shouldOverrideUrlLoading overloads return true, so the view never loads the link itself;
 * parseLink instead dispatches tel, mailto and link addresses to IntentUtils. The title also comes
 * from the arguments.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.databinding.FmtWebBinding;
import ru.cymero.kfc_delivery.utils.IntentUtils;

public class WebFragment extends BaseFragment<FmtWebBinding> {

    public static WebFragment newInstance(String title, String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = fragment.getArguments();
        if (args != null) {
            args.putString("title", title);
            args.putString("url", url);
        }
        return fragment;
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_web;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.webView.setWebViewClient(new WebViewClient() {

            // This overload is used on API 21 and later; the String overload covers older
            // versions, and both pass the address to parseLink.
            @RequiresApi(api = 21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                parseLink(uri);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                parseLink(uri);
                return true;
            }
        });

        // The URL is read from the arguments written by newInstance.
        String url = getArguments().getString("url");
        mBinding.webView.loadUrl(url);
    }

    @Override
    protected CharSequence getTitle() {
        Bundle args = getArguments();
        // Without arguments the title is empty.
        return args == null ? "" : args.getString("title");
    }

    private void parseLink(Uri uri) {
        if (uri == null) {
            return;
        }

        String link = uri.toString();
        // split off the scheme only, so the rest of the link keeps its own colons
        String[] parts = link.split(":", 2);

        // A link without a colon yields one part and is ignored.
        if (parts.length > 1) {
            String scheme = parts[0];
            // Only tel, mailto and link are acted on; any other scheme, http included, does
            // nothing, because loading was already cancelled.
            if ("tel".equals(scheme)) {
                // parts[1] is everything after the first colon, so "tel:123" dials "123".
                IntentUtils.dial(getActivity(), parts[1]);
            } else if ("mailto".equals(scheme)) {
                IntentUtils.sendEmail(getActivity(), parts[1], "", "");
            } else if ("link".equals(scheme)) {
                if (!parts[1].toLowerCase().startsWith("http")) {
                    parts[1] = "https://" + parts[1];
                }
                IntentUtils.browse(getActivity(), parts[1]);
            }

        }
    }
}
