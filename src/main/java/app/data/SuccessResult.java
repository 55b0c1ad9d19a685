/*
 * Success case of ApiResult, carrying the response data; equality, hashing and text all follow the
 * data.
 */
package app.data;

public final class SuccessResult<T> extends ApiResult<T> {
    public final T data;

    public SuccessResult(T data) {
        this.data = data;
    }

    /** The same data, as AuthRepository reads it. */
    public final T getValue() {
        return data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        // areEqual treats two null data values as equal and otherwise calls equals on this side's
        // data.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, successResult.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equal results share a hash because both use the data's own hashCode.
        return this.data.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
