package filename

import app.util2.UriDisplayNameResolver

/**
 * Gives the display name of a picked file.
 */
class GetFileNameUseCase(
    val fileNameProvider: UriDisplayNameResolver,
)
