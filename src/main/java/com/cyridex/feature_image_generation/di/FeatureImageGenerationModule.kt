/*
 * Registers three image use cases as factories through constructor references, so every request
 * builds a new instance with its parameters resolved by Koin.
 */
package com.cyridex.feature_image_generation.di

import images.GenerateImageUseCase
import images.GetImageUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import usage.IncreaseImageGenerationCountUseCase

val featureImageGenerationModule = module {
    factoryOf(::GetImageUseCase)
    factoryOf(::GenerateImageUseCase)
    factoryOf(::IncreaseImageGenerationCountUseCase)
}
