/*
 * Builds a Koin module for the rename-chat feature. It provides the view model, two use cases
 * backed by ChatDataRepository and an analytics holder.
 */
@file:JvmName("FeatureRenameChatModuleKt")

package com.cyridex.feature_rename_chat.di

import analytics.AnalyticsManager
import com.cyridex.lib_database.repository.ChatDataRepository
import chatname.GetChatNameUseCase
import com.cyridex.feature_rename_chat.domain.impl.GetChatNameUseCaseImpl
import com.cyridex.feature_rename_chat.presentation.RenameChatViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import renamechat.RenameChatUseCase
import ui.analytics.AnalyticsHolder

val featureRenameChatModule: Module
    get() = module {
        // Four dependencies are resolved by type, and Dispatchers.IO is passed as the fifth
        // constructor argument.
        viewModel { RenameChatViewModel(get(), get(), get(), get(), Dispatchers.IO) }
        // A single provides one shared instance per Koin container.
        single<RenameChatUseCase> { RenameChatUseCase(get<ChatDataRepository>()) }
        single<GetChatNameUseCase> { GetChatNameUseCaseImpl(get<ChatDataRepository>()) }
        // A factory builds a new AnalyticsHolder for each request.
        factory<AnalyticsHolder> { AnalyticsHolder(get<AnalyticsManager>()) }
    }
