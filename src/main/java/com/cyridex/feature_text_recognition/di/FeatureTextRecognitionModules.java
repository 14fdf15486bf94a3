/*
 * Holds the Koin Module from FeatureTextRecognitionModuleKt in a static field.
 */
package com.cyridex.feature_text_recognition.di;

import org.koin.core.module.Module;


public abstract class FeatureTextRecognitionModules {

    public static final Module module = FeatureTextRecognitionModuleKt.getFeatureTextRecognitionModule();
}
