/*
 * Exposes the pinned-messages feature's Koin module through one static constant, set at class
 * load.
 */
package com.cyridex.feature_pinned_messages.di;

import org.koin.core.module.Module;


public abstract class PinnedMessagesDiModule {

    public static final Module module = FeaturePinnedMessagesModuleKt.getFeaturePinnedMessagesModule();
}
