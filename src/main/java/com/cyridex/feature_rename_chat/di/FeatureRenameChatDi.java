package com.cyridex.feature_rename_chat.di;

import org.koin.core.module.Module;


public abstract class FeatureRenameChatDi {
    /**
     * Static final, so the module is built once, when this class first initializes.
     */
    public static final Module featureRenameChatModule = FeatureRenameChatModuleKt.getFeatureRenameChatModule();
}
