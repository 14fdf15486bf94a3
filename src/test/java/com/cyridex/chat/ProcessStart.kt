package com.cyridex.chat

import androidx.lifecycle.ProcessLifecycleOwner
import app.billing.model.LifecycleAwareObserver
import org.koin.core.context.GlobalContext

/**
 * Robolectric does not run the manifest's androidx.startup provider, so the process lifecycle never reaches
 * ON_CREATE: the billing manager that ChatApp registers on it is passed that creation by hand, as on a device.
 */
fun startProcessLifecycle() {
    GlobalContext.get().get<LifecycleAwareObserver>().onCreate(ProcessLifecycleOwner.get())
}
