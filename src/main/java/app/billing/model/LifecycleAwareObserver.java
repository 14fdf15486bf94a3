package app.billing.model;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A lifecycle-aware observer that can receive lifecycle events.
 *
 * <p>Instances of this interface will be notified whenever the lifecycle state of their associated component changes.</p>
 *
 * @see DefaultLifecycleObserver
 */
public interface LifecycleAwareObserver extends DefaultLifecycleObserver {
}
