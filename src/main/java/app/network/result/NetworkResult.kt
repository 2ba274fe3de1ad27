/*
 * Failure is typed with Nothing, and T is declared out, so one Failure fits any NetworkResult
 * type.
 */
package app.network.result

/**
 * What an API call delivers: the response body, or the error that occurred.
 */
sealed class NetworkResult<out T> {
    data class Success<T>(val body: T) : NetworkResult<T>()

    data class Failure(val error: NetworkError) : NetworkResult<Nothing>()
}
