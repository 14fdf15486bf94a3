package billing

import androidx.lifecycle.DefaultLifecycleObserver

/** Refills the daily free messages when the activity resumes. */
interface FreeMessagesInteractor : DefaultLifecycleObserver
