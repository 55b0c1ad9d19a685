/*
 * Wraps one call's outcome. Because T is declared out, the ApiResult<Nothing> that Error returns
 * fits wherever any ApiResult<T> is expected.
 */
package app.data

/**
 * Outcome of a server call: a SuccessResult with the reply, or an ErrorResult with what went wrong.
 */
abstract class ApiResult<out T> {
    companion object {
        fun <T> Success(data: T): ApiResult<T> = SuccessResult(data)
        fun Error(exception: Exception): ApiResult<Nothing> = ErrorResult(exception)
    }
}
