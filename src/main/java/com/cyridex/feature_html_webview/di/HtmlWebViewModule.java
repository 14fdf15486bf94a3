package com.cyridex.feature_html_webview.di;

import org.koin.core.module.Module;

import wk.DrawableUtils;

// @formatter:off
public abstract class HtmlWebViewModule {

    /**
     * Built once when this class is initialized and then shared by every reader.
     */
    public static final Module module = DrawableUtils.buildModule(HtmlWebViewModuleKt$featureHtmlWebViewModule$1.instance);
}
// @formatter:on
