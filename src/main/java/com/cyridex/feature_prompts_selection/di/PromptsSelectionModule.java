/*
 * Stores the Koin module from getFeaturePromptsSelectionModule in a static field at class
 * initialization.
 */
package com.cyridex.feature_prompts_selection.di;

import org.koin.core.module.Module;


public abstract class PromptsSelectionModule {

    public static final Module promptsSelectionModule = FeaturePromptsSelectionModuleKt.getFeaturePromptsSelectionModule();
}
