/*
 * A purchase state with no fields whose equality depends only on class, so one shared instance
 * serves every use.
 */
package app.billing.model;

/**
 * Represents an error state in the purchase process.
 */
public final class ErrorState extends PurchaseState {
    public static final ErrorState instance = new ErrorState();

    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ErrorState;
    }

    public final int hashCode() {
        return -408650617;
    }

    public final String toString() {
        return "Error";
    }
}
