/*
 * Keeps the signed-in user's profile in a preferences DataStore and passes account actions to a
 * ServerRepository. login, refreshUser and updateProfile each call the server and, on a
 * SuccessResult, cast the value to LoggedInUser and store it with saveUser before returning the
 * result. getLoggedInUser rebuilds the user from the stored keys, and clearUser wipes them. The
 * OTP, mobile-number and agent calls turn any thrown error into an ErrorResult, while the three
 * user-saving calls let exceptions reach the caller.
 */
package app.data

import android.app.Application
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixvinia.ixvinia.data.model.LoggedInUser
import com.ixvinia.ixvinia.data.model.ServerResponse
import java.io.IOException
import kotlinx.coroutines.flow.first

class AuthRepository(application: Application) {
    /**
     * Every server call in this class goes through this one instance.
     */
    private val api = ServerRepository(0)
    private val database = application.dataStore

    /**
     * Each key holds one LoggedInUser field. saveUser writes all eleven and getLoggedInUser needs
     * all eleven, so a new field must be added here and in both methods.
     */
    private companion object {
        val usernameKey = stringPreferencesKey(name = "username")
        val displayNameKey = stringPreferencesKey(name = "display_name")
        val balanceKey = doublePreferencesKey(name = "balance")
        val creditKey = doublePreferencesKey(name = "credit")
        val agentCategoryKey = stringPreferencesKey(name = "agentCategory")
        val accountStatusKey = stringPreferencesKey(name = "accountStatus")
        val isAgentKey = intPreferencesKey(name = "isAgent")
        val accountTypeKey = stringPreferencesKey(name = "accountType")
        val mobileNoKey = stringPreferencesKey(name = "mobileNo")
        val agentAreaKey = stringPreferencesKey(name = "agentArea")
        val districtKey = stringPreferencesKey(name = "district")
    }

    suspend fun addMobileNumber(username: String, mobileNumber: String): ApiResult<ServerResponse> {
        // Any Throwable from the call becomes an ErrorResult holding an IOException, with the
        // original kept as its cause.
        return try {
            api.addMobileNumber(username, mobileNumber)
        } catch (e: Throwable) {
            ErrorResult(IOException("Error, adding mobile number", e))
        }
    }

    suspend fun applyForAgent(
        userId: String,
        mobileNumber: String,
        area: String,
        category: String
    ): ApiResult<ServerResponse> {
        return try {
            api.applyForAgent(
                userId,
                mobileNumber,
                area,
                category
            )
        } catch (e: Throwable) {
            ErrorResult(IOException("Error, apply for agent", e))
        }
    }

    suspend fun getLoggedInUser(): LoggedInUser? {
        // first() reads one snapshot of the stored preferences, so every field below comes from
        // the same state.
        val preferencesSnapshot = database.data.first()
        // If any key is missing, the method returns null. A partly written or cleared store
        // therefore reads as "no user": after clearUser, this first lookup already returns null.
        val username = preferencesSnapshot[usernameKey] ?: return null
        val displayName = preferencesSnapshot[displayNameKey] ?: return null
        val balance = preferencesSnapshot[balanceKey] ?: return null
        val credit = preferencesSnapshot[creditKey] ?: return null
        val agentCategory = preferencesSnapshot[agentCategoryKey] ?: return null
        val isAgent = preferencesSnapshot[isAgentKey] ?: return null
        val accountStatus = preferencesSnapshot[accountStatusKey] ?: return null
        val accountType = preferencesSnapshot[accountTypeKey] ?: return null
        val mobileNo = preferencesSnapshot[mobileNoKey] ?: return null
        val agentArea = preferencesSnapshot[agentAreaKey] ?: return null
        val district = preferencesSnapshot[districtKey] ?: return null

        return LoggedInUser(
            username = username,
            displayName = displayName,
            balance = balance,
            credit = credit,
            agentCategory = agentCategory,
            accountStatus = accountStatus,
            isAgent = isAgent,
            accountType = accountType,
            mobileNo = mobileNo,
            agentArea = agentArea,
            district = district
        )
    }

    suspend fun login(identifier: String, password: String): ApiResult<LoggedInUser> {
        // On success the user is saved before returning, so a later getLoggedInUser sees it. A
        // failed result leaves the stored user unchanged.
        val result = api.loginWithPassword(identifier, password)
        if (result is SuccessResult<*>) {
            val loggedInUser = result.value as LoggedInUser
            saveUser(user = loggedInUser)
        }
        return result
    }


    /**
     * Removes every preference in this store, not only the user keys, so getLoggedInUser returns
     * null afterwards.
     */
    suspend fun clearUser() {
        database.edit { preferences ->
            preferences.clear()
        }
    }

    suspend fun refreshUser(): ApiResult<LoggedInUser>? {
        // With no complete stored user, it returns null without contacting the server. Otherwise
        // it fetches by the stored username and overwrites the stored user on success.
        val oldUser = getLoggedInUser() ?: return null

        val result = api.loginByPhone(oldUser.username)
        if (result is SuccessResult<*>) {
            saveUser(user = result.value as LoggedInUser)
        }
        return result
    }

    suspend fun updateProfile(
        displayName: String,
        mobileNumber: String,
        accountType: String
    ): ApiResult<LoggedInUser> {
        // No username is sent, so on success the stored record becomes whatever user the server
        // returns.
        val result = api.registerUser(
            displayName,
            mobileNumber,
            accountType
        )
        if (result is SuccessResult<*>) {
            saveUser(user = result.value as LoggedInUser)
        }
        return result
    }

    suspend fun requestOtp(username: String): ApiResult<ServerResponse> {
        return try {
            api.sendOtp(username)
        } catch (e: Throwable) {
            ErrorResult(IOException("Error sending OTP", e))
        }
    }

    /**
     * All eleven fields are written in a single edit transaction, so readers see either the old
     * set or the new set, never a mix.
     */
    suspend fun saveUser(user: LoggedInUser) {
        database.edit { preferences ->
            preferences[usernameKey] = user.username
            preferences[displayNameKey] = user.displayName
            preferences[balanceKey] = user.balance
            preferences[creditKey] = user.credit
            preferences[agentCategoryKey] = user.agentCategory
            preferences[accountStatusKey] = user.accountStatus
            preferences[isAgentKey] = user.isAgent
            preferences[accountTypeKey] = user.accountType
            preferences[mobileNoKey] = user.mobileNo
            preferences[agentAreaKey] = user.agentArea
            preferences[districtKey] = user.district
        }
    }

    suspend fun verifyOtp(username: String, password: String, otp: String): ApiResult<ServerResponse> {
        return try {
            // Errors are wrapped as in requestOtp, keeping the thrown cause.
            api.validateOtp(username, password, otp)
        } catch (e: Throwable) {
            ErrorResult(IOException("Error sending OTP", e))
        }
    }
}
