package com.cyridex.feature_html_webview.di;

import registry.FactoryRegistry;

import wk.DrawableUtils;

// @formatter:off
public abstract class HtmlWebViewModule {

    /**
     * Built once when this class is initialized and then shared by every reader.
     */
    public static final FactoryRegistry module = DrawableUtils.buildModule(HtmlWebViewModuleKt$featureHtmlWebViewModule$1.instance);
}
// @formatter:on
