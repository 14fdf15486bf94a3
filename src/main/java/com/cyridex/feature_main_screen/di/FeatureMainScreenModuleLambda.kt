/*
 * Builds the dependency definitions for the main screen and hands them to a FactoryRegistry when
 * the lambda is invoked with one. The view model, EventTracker and ConfigAdapter are factory
 * definitions, so each lookup builds a new object. MainScreenState and the special offer use case
 * are singletons, so one instance is shared by everyone who asks for them. The view model's lambda
 * looks up the state, use case and tracker registered here, plus types such as KeyValueStorage and
 * AnalyticsManager that are bound elsewhere.
 */
package com.cyridex.feature_main_screen.di

import app.analytics3.EventTracker
import app.di.ScopeRegistry
import com.cyridex.feature_main_screen.domain.impl.CheckSpecialOfferUseCaseImpl
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel
import instances.FactoryInstanceFactory
import dispatchers.IoDispatcher
import parameters.ParametersHolder
import classes.ClassRegistry
import listener.ConfigManager
import mainscreen.MainScreenState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.scope.Scope
import ratedialog.RateDialogChecker
import registry.FactoryRegistry
import history.DefaultHistoryFilter
import prompt.GetPromptQueryUseCase
import analytics.AnalyticsManager
import storage.KeyValueStorage
import config.ConfigAdapter
import specialoffer.CheckSpecialOfferUseCase
import freemessages.FreeMessagesInteractor
import app.lifecycle.CheckHasSubscriptionUseCase
import imagegeneration.GetImageGenerationTryPromptUseCase
import whatsnew.CheckWhatsNewRequiredUseCase
import freemessagesbadge.GetFreeMessagesBadgeVariantUseCase

/** Registers the main screen's view model, its state, use cases and adapters. */
private object FeatureMainScreenModuleLambda : Function1<FactoryRegistry, Unit> {
  /**
   * Each definition is registered as soon as it is built, and no definition here depends on the
   * order of registration, because the lambdas run only when an instance is requested.
   */
  override fun invoke(factoryRegistry: FactoryRegistry) {
    val classFactory = ClassRegistry.classFactory
    // Every definition uses this same root qualifier, so two bindings for one type in this module
    // would clash.
    val qualifier = ScopeRegistry.rootQualifier
    // Kind.Factory means the lambda runs on every request and nothing is cached, so each screen
    // gets its own view model.
    val def = BeanDefinition(
        qualifier,
        classFactory.toKClass(MainScreenViewModel::class.java),
        { scope: Scope, parametersHolder: ParametersHolder ->
          // Dependencies are resolved in this order before being passed to the constructor
          val eventTracker = scope.b(null, classFactory.toKClass(EventTracker::class.java), null) as EventTracker
          val getPromptQueryUseCase = scope.b(null, classFactory.toKClass(GetPromptQueryUseCase::class.java), null) as GetPromptQueryUseCase
          val mainScreenState = scope.b(null, classFactory.toKClass(MainScreenState::class.java), null) as MainScreenState
          val rateDialogChecker = scope.b(null, classFactory.toKClass(RateDialogChecker::class.java), null) as RateDialogChecker
          // The dispatcher is read from a static field rather than looked up in the scope, so
          // rebinding IoDispatcher in the graph does not change what the view model receives.
          val ioDispatcher: IoDispatcher = DefaultHistoryFilter.ioDispatcher
          val checkSpecialOfferUseCase = scope.b(null, classFactory.toKClass(CheckSpecialOfferUseCase::class.java), null) as CheckSpecialOfferUseCase
          val freeMessagesInteractor = scope.b(null, classFactory.toKClass(FreeMessagesInteractor::class.java), null) as FreeMessagesInteractor
          val checkHasSubscriptionUseCase = scope.b(null, classFactory.toKClass(CheckHasSubscriptionUseCase::class.java), null) as CheckHasSubscriptionUseCase
          val getImageGenerationTryPromptUseCase = scope.b(null, classFactory.toKClass(GetImageGenerationTryPromptUseCase::class.java), null) as GetImageGenerationTryPromptUseCase
          val checkWhatsNewRequiredUseCase = scope.b(null, classFactory.toKClass(CheckWhatsNewRequiredUseCase::class.java), null) as CheckWhatsNewRequiredUseCase
          val getFreeMessagesBadgeVariantUseCase = scope.b(null, classFactory.toKClass(GetFreeMessagesBadgeVariantUseCase::class.java), null) as GetFreeMessagesBadgeVariantUseCase
          // Arguments are positional and follow a different order than the lookups above. For
          // example, getPromptQueryUseCase is fetched second but passed fourth, so a change to the
          // constructor must be matched here.
          MainScreenViewModel(
              eventTracker,
              mainScreenState,
              rateDialogChecker,
              getPromptQueryUseCase,
              checkSpecialOfferUseCase,
              ioDispatcher,
              freeMessagesInteractor,
              checkHasSubscriptionUseCase,
              getImageGenerationTryPromptUseCase,
              checkWhatsNewRequiredUseCase,
              getFreeMessagesBadgeVariantUseCase,
          )
        }, Kind.Factory,
        emptyList()
    )
    val factory = FactoryInstanceFactory(def)
    factoryRegistry.registerFactory(factory)

    // As a singleton, one MainScreenState is kept for the scope, and every view model built above
    // receives that same instance.
    val def2 = BeanDefinition(
        qualifier,
        classFactory.toKClass(MainScreenState::class.java),
        { scope: Scope, parametersHolder: ParametersHolder ->
          MainScreenState(
              scope.b(null, classFactory.toKClass(KeyValueStorage::class.java), null) as KeyValueStorage,
              scope.b(null, classFactory.toKClass(EventTracker::class.java), null) as EventTracker
          )
        }, Kind.Singleton,
        emptyList()
    )
    val factory2 = SingleInstanceFactory(def2)
    factoryRegistry.registerFactory(factory2)
    // The flag is read once and applied to both singleton definitions below.
    val isTopLevel = factoryRegistry.isTopLevel
    if (isTopLevel) {
      // Only singleton factories are passed to registerInstance, and only when the registry
      // reports isTopLevel. The factory definitions are never passed to it.
      factoryRegistry.registerInstance(factory2)
    }
    // The binding key is the CheckSpecialOfferUseCase interface while the object built is
    // CheckSpecialOfferUseCaseImpl, so callers ask for the interface and never see the
    // implementation type.
    val def3 = BeanDefinition(
        qualifier,
        classFactory.toKClass(CheckSpecialOfferUseCase::class.java),
        { scope: Scope, parametersHolder: ParametersHolder ->
          CheckSpecialOfferUseCaseImpl(
              scope.b(null, classFactory.toKClass(CheckHasSubscriptionUseCase::class.java), null) as CheckHasSubscriptionUseCase,
              scope.b(null, classFactory.toKClass(KeyValueStorage::class.java), null) as KeyValueStorage,
              scope.b(null, classFactory.toKClass(ConfigAdapter::class.java), null) as ConfigAdapter,
          )
        }, Kind.Singleton,
        emptyList()
    )
    val factory3 = SingleInstanceFactory(def3)
    factoryRegistry.registerFactory(factory3)
    if (isTopLevel) {
      factoryRegistry.registerInstance(factory3)
    }
    // Because this is a factory, the view model and MainScreenState each get their own
    // EventTracker, all wrapping whatever AnalyticsManager the scope provides.
    val def4 = BeanDefinition(
        qualifier,
        classFactory.toKClass(EventTracker::class.java),
        { scope: Scope, parametersHolder: ParametersHolder ->
          EventTracker(
              scope.b(null, classFactory.toKClass(AnalyticsManager::class.java), null) as AnalyticsManager
          )
        }, Kind.Factory,
        emptyList()
    )
    val factory4 = FactoryInstanceFactory(def4)
    factoryRegistry.registerFactory(factory4)
    // Although ConfigAdapter is a factory, its one consumer here is the singleton special offer
    // use case, so in practice one adapter is built along with that use case.
    val def5 = BeanDefinition(
        qualifier,
        classFactory.toKClass(ConfigAdapter::class.java),
        { scope: Scope, parametersHolder: ParametersHolder ->
          ConfigAdapter(
              scope.b(null, classFactory.toKClass(ConfigManager::class.java), null) as ConfigManager
          )
        }, Kind.Factory,
        emptyList()
    )
    val factory5 = FactoryInstanceFactory(def5)
    factoryRegistry.registerFactory(factory5)
  }
}
