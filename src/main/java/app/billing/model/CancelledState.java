/*
 * A purchase state with no fields, so equality depends on class alone and the shared instance is
 * enough.
 */
package app.billing.model;

/**
 * Represents the cancelled state of a purchase.
 */
public final class CancelledState extends PurchaseState {
    public static final CancelledState instance = new CancelledState();

    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof CancelledState;
    }

    public final int hashCode() {
        // A fixed hash keeps all equal instances hashing alike.
        return 1499495504;
    }

    public final String toString() {
        return "Cancelled";
    }
}
