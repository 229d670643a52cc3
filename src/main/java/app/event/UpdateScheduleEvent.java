/*
 * Value object for the outcome of one audit: its id, an integer status and an error message.
 * Equality compares all three fields, and the hash combines them in the same order, so equal
 * events hash alike.
 */
package app.event;

import app.util2.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateScheduleEvent {
    public String auditId;
    public String errorMsg;
    public int status;

    public UpdateScheduleEvent(String auditId, int status, String errorMsg) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        this.auditId = auditId;
        this.status = status;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringHelpers.builderOf("UpdateScheduleEvent(auditId=");
        sb.append(this.auditId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", errorMsg=");
        return StringHelpers.appendPairAndGet(sb, this.errorMsg, ")");
    }

    @Override
    public int hashCode() {
        String str = this.auditId;
        String errorMsg = this.errorMsg;
        // Uses the usual multiply-by-31 combination: the auditId hash times 31, plus status, times
        // 31, plus the errorMsg hash, with a null string counting as 0. For example, both strings
        // null with status 2 gives (0*31+2)*31+0 = 62.
        int hashCode = ((((str != null ? str.hashCode() : 0) * 31) + this.status) * 31) + (errorMsg != null ? errorMsg.hashCode() : 0);
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UpdateScheduleEvent) && Intrinsics.areEqual(this.auditId, ((UpdateScheduleEvent) obj).auditId) && this.status == ((UpdateScheduleEvent) obj).status && Intrinsics.areEqual(this.errorMsg, ((UpdateScheduleEvent) obj).errorMsg);
        }
        return true;
    }
}
