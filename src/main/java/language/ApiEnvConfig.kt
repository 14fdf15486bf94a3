package language

import app.apienv.ApiEnvProvider

/**
 * Keeps an ApiEnvProvider privately and exposes no members of its own.
 */
class ApiEnvConfig(
    private val apiEnvProvider: ApiEnvProvider,
)
