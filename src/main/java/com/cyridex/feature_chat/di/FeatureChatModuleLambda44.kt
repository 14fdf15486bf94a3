/*
 * Creates a GetFollowUpQuestionUseCaseImpl from a Koin Scope, gathering all six constructor
 * arguments through calls to the scope's b and from nothing else. The classes it passes are
 * OpenAiClient, CurrentTimeProvider, ChatTransport, AnalyticsLogger, ChatDataRepository and
 * ConfigHolder, each looked up through ClassRegistry.factory.classOf.
 */
package com.cyridex.feature_chat.di

import analytics3.AnalyticsLogger
import com.cyridex.lib_database.repository.ChatDataRepository
import transport.ChatTransport
import app.config.ConfigHolder
import registry.ClassRegistry
import time.CurrentTimeProvider
import com.cyridex.feature_chat.domain.usecases.impl.GetFollowUpQuestionUseCaseImpl
import com.cyridex.lib_open_ai.client.OpenAiClient
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin `single` definition building [GetFollowUpQuestionUseCaseImpl]. */
internal object FeatureChatModuleLambda44 : Lambda<GetFollowUpQuestionUseCaseImpl>(2), Function2<Scope, DefinitionParameters, GetFollowUpQuestionUseCaseImpl> {
    /**
     * The six b calls run top to bottom in the order the named arguments are written, from
     * OpenAiClient first to ConfigHolder last. If one call throws, the later calls are never made
     * and no instance is built. Each call passes null as its first and third argument, and the
     * DefinitionParameters it is left unread.
     */
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters,
    ): GetFollowUpQuestionUseCaseImpl = GetFollowUpQuestionUseCaseImpl(
        openAiClient = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(OpenAiClient::class.java),
            null
        ),
        currentTimeProvider = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(CurrentTimeProvider::class.java),
            null
        ),
        chatTransport = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ChatTransport::class.java),
            null
        ),
        analyticsLogger = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(AnalyticsLogger::class.java),
            null
        ),
        chatDataRepository = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ChatDataRepository::class.java),
            null
        ),
        configHolder = `$this$single`.b(
            null,
            ClassRegistry.factory.classOf(ConfigHolder::class.java),
            null
        )
    )
}
