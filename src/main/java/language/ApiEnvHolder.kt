package language

import app.apienv.ApiEnvProvider

/**
 * Holds an ApiEnvProvider for the settings debug panel.
 */
class ApiEnvHolder(
    val repository: ApiEnvProvider,
)
