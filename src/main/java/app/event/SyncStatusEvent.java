/*
 * Value object carrying one status message; equality, hashing and the text form all derive from
 * that message alone, so two instances with equal strings compare equal and hash alike.
 */
package app.event;

import app.util2.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class SyncStatusEvent {
    public String message;

    public SyncStatusEvent(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String toString() {
        return StringHelpers.appendPairAndGet(StringHelpers.builderOf("SyncStatusEvent(message="), this.message, ")");
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // The constructor rejects null, but message is a public mutable field, so the hash falls
        // back to 0 if it is later set to null.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SyncStatusEvent) && Intrinsics.areEqual(this.message, ((SyncStatusEvent) obj).message);
        }
        return true;
    }
}
