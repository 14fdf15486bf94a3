/*
 * Creates a TextSelectionViewModel from a Koin Scope, taking its one constructor argument from the
 * scope.
 */
package com.cyridex.feature_chat.di

import androidx.lifecycle.SavedStateHandle
import registry.ClassRegistry
import kotlin.jvm.internal.Lambda
import parameters.DefinitionParameters
import org.koin.core.scope.Scope
import textselection.TextSelectionViewModel

/** Koin `viewModel` definition building [TextSelectionViewModel]. */
internal object FeatureChatModuleLambda5 : Lambda<TextSelectionViewModel>(2), Function2<Scope, DefinitionParameters, TextSelectionViewModel> {
    /**
     * b receives only the SavedStateHandle class, looked up through ClassRegistry.factory.classOf
     * and placed between two nulls. Its result becomes savedState, and the DefinitionParameters it
     * is ignored.
     */
    override fun invoke(
        `$this$viewModel`: Scope,
        it: DefinitionParameters,
    ): TextSelectionViewModel = TextSelectionViewModel(
        savedState = `$this$viewModel`.b(
            null,
            ClassRegistry.factory.classOf(SavedStateHandle::class.java),
            null
        )
    )
}
