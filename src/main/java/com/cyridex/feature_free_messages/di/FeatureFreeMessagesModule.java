/*
 * Holds the feature's Koin module in a static field, read once from its Kotlin getter.
 */
package com.cyridex.feature_free_messages.di;

import org.koin.core.module.Module;


public abstract class FeatureFreeMessagesModule {
    public static final Module module = FeatureFreeMessagesModuleKt.getFeatureFreeMessagesModule();
}
