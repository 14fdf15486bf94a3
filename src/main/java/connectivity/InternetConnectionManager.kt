package connectivity

import androidx.lifecycle.DefaultLifecycleObserver

/** Watches the device's Wi-Fi and cellular networks once it is attached to a lifecycle. */
interface InternetConnectionManager : DefaultLifecycleObserver
