/*
 * Failure case of ApiResult, holding the exception that ended a request; two results are equal
 * when their exceptions are equal.
 */
package app.data;

public final class ErrorResult<T> extends ApiResult<T> {
    public final Exception exception;

    public ErrorResult(Exception exception) {
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this side's
        // exception.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exception, errorResult.exception)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
