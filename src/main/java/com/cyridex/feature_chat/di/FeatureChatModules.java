/*
 * Holds the chat feature's Koin module, fetched once when this class initializes.
 */
package com.cyridex.feature_chat.di;

import org.koin.core.module.Module;


public abstract class FeatureChatModules {
    public static final Module featureChatModule = FeatureChatModuleKt.getFeatureChatModule();
}
