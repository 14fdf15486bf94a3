package com.cyridex.feature_text_recognition.di;

import registry.FactoryRegistry;

import util.DrawableUtils;

public abstract class FeatureTextRecognitionModules {

    /**
     * Built once, when this class is first loaded, from the text recognition module definition.
     */
    public static final FactoryRegistry module = DrawableUtils
            .buildRegistry(FeatureTextRecognitionModuleKt$featureTextRecognitionModule$1.INSTANCE);
}
