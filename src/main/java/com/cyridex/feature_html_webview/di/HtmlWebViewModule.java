/*
 * Exposes the HTML web view feature's Koin module, read once from its Kotlin getter.
 */
package com.cyridex.feature_html_webview.di;

import org.koin.core.module.Module;


// @formatter:off
public abstract class HtmlWebViewModule {

    public static final Module module = HtmlWebViewModuleKt.getFeatureHtmlWebViewModule();
}
// @formatter:on
