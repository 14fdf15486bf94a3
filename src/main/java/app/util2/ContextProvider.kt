package app.util2

import android.content.Context

/** Holds the context that resources are resolved in; MainActivity sets its localized one. */
class ContextProvider(var context: Context)
