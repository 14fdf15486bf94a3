package reporting

import androidx.lifecycle.DefaultLifecycleObserver

/** Observes MainActivity's lifecycle for reporting. */
class ReportObserver : DefaultLifecycleObserver
