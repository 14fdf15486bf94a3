/*
 * Koin wiring for onboarding: SubscriptionAnalytics is built anew on each request, and six view
 * models are held per owner. OnboardingViewModel runs its work on Dispatchers.IO, BannerViewModel
 * resolves three dependencies, and the step and feedback view models take none.
 */
package com.cyridex.feature_onboarding.di

import app.onboarding.animation.Step1ViewModel
import app.subscription.analytics.SubscriptionAnalytics
import com.cyridex.feature_onboarding.presentation.OnboardingViewModel
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel
import feedback.FeedbackViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import span.Step2ViewModelImpl
import step3.Step3ViewModelImpl

val featureOnboardingModule = module {
    factory { SubscriptionAnalytics(get()) }
    viewModel { OnboardingViewModel(get(), get(), Dispatchers.IO) }
    viewModel { BannerViewModel(get(), get(), get()) }
    viewModel { Step1ViewModel() }
    viewModel { Step2ViewModelImpl() }
    viewModel { Step3ViewModelImpl() }
    viewModel { FeedbackViewModel() }
}
