package observer

import androidx.lifecycle.DefaultLifecycleObserver

/** Observes MainActivity's lifecycle. */
class ActivityObserver : DefaultLifecycleObserver
