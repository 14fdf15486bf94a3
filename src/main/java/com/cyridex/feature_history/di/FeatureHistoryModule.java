/*
 * Builds the history feature's Koin module from its Kotlin definition object, passing false for
 * createdAtStart.
 */
package com.cyridex.feature_history.di;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

// @formatter:off
public abstract class FeatureHistoryModule {

    public static final Module module = ModuleDSLKt.module(false, FeatureHistoryModuleDefinition.INSTANCE);
}
// @formatter:on
