package app.auth

import com.ixvinia.ixvinia.data.model.LoggedInUser

/**
 * The outcome of a sign-in call: the user, or the string id of the error to show.
 */
class LoggedInUserHolder(@JvmField val user: LoggedInUser? = null, @JvmField val errorResId: Int? = null) {
    val loggedInUser = user
}
