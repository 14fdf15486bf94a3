/*
 * Binds the fragment_html_webview layout, whose root is a single WebView. bind only checks for
 * null and casts, and both public fields end up pointing at that same view.
 */
package com.cyridex.feature_html_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

// @formatter:off
public final class FragmentHtmlWebviewBinding implements ViewBinding {
    @NonNull
    public final WebView webView;
    /**
     * Refers to the same WebView as webView when built through bind, since bind passes rootView
     * for both arguments.
     */
    @NonNull
    public final WebView webViewAlias;

    public FragmentHtmlWebviewBinding(@NonNull WebView rootView,
                                      @NonNull WebView webViewAlias) {
        this.webView = rootView;
        this.webViewAlias = webViewAlias;
    }
    @Override
    @NonNull
    public View getRoot() {
        return webView;
    }

    @NonNull
    public static FragmentHtmlWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHtmlWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the optional parent only shapes layout params, and attaching with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_html_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHtmlWebviewBinding bind(@NonNull View rootView) {

        // The only check bind makes; a root that is not a WebView fails at the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentHtmlWebviewBinding((WebView) rootView, (WebView) rootView);
    }
}
// @formatter:on
