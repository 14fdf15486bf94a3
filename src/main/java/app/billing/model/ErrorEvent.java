/*
 * A purchase result with no fields; any two ErrorEvent objects are equal and hash alike.
 */
package app.billing.model;

/**
 * Represents an error event in the purchase process.
 */
public final class ErrorEvent extends PurchaseResult {
    public static final ErrorEvent instance = new ErrorEvent();

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof ErrorEvent;
    }

    public final int hashCode() {
        return -1929245634;
    }

    public final String toString() {
        // This is the same text ErrorState prints, so string output alone cannot tell the two
        // apart.
        return "Error";
    }
}
