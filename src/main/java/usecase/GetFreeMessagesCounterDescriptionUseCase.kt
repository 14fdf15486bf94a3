package usecase

import app.util2.ContextProvider
import config.ConfigHolder

/** What the free-messages tutorial text is built from: the localized context and the configured count. */
class GetFreeMessagesCounterDescriptionUseCase(
    val contextProvider: ContextProvider,
    val configHolder: ConfigHolder,
)
