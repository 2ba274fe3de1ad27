/*
 * Sorts a failed call into one of three cases, so callers can branch exhaustively with when over
 * this sealed class.
 */
package app.network.result

import java.io.IOException

sealed class NetworkError {
    /** The server answered with an unsuccessful status, or with no body. */
    data class HttpError(val code: Int) : NetworkError()

    /** The connection failed. */
    data class IoError(val error: IOException) : NetworkError()

    data class OtherError(val error: Throwable) : NetworkError()
}
