package followup

import app.util2.ContextProvider

/** Gives the follow-up questions their context, in which the default question is resolved. */
class DefaultFollowUpProvider(val contextProvider: ContextProvider)
