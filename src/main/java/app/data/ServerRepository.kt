/*
 * Wraps remote API calls in suspend functions. Most return an ApiResult: Success holds the decoded
 * body, and Error holds an exception with a user-facing message. The list fetches instead return a
 * plain list that is empty on any failure. The constructor's variant picks which providers back
 * three lazies, and the methods here reach the network only through serviceLazy, which getAuthApi
 * and getRepoApi cast to AuthApi or ApiService on each call. Every method follows one path: call
 * the API inside try, check isSuccessful, require a non-null body, and turn anything thrown into
 * an Error or an empty list, so callers get failures as values.
 */
package app.data

import com.ixvinia.ixvinia.data.model.Address
import com.ixvinia.ixvinia.data.model.LoggedInUser
import com.ixvinia.ixvinia.data.model.ServerResponse
import java.io.IOException

/**
 * Any variant other than 0 or 1 takes the same branch as 0 in every when below, so only 1 selects
 * the alternative providers.
 */
class ServerRepository(@JvmField val variant: Int) {

    /**
     * lazy with its default synchronized mode runs the chosen initializer at most once, on the
     * first read of value, even if several threads read it at the same time.
     */
    @JvmField val ioLazy: Lazy<Any> = when (variant) {
        0 -> lazy(MoshiProvider.PRIMARY)
        1 -> lazy(MoshiProvider.SECONDARY)
        else -> lazy(MoshiProvider.PRIMARY)
    }

    /**
     * For a given variant this builds the same provider type as serviceLazy; only the second
     * argument differs, 1 here versus 0 there.
     */
    @JvmField val mainLazy: Lazy<Any> = when (variant) {
        0 -> lazy(ServiceProvider(this, 1))
        1 -> lazy(ServiceFactory(this, 1))
        else -> lazy(ServiceProvider(this, 1))
    }

    // Both the auth API and the repo API are served from this lazy, depending on the variant
    val serviceLazy: Lazy<Any> = when (variant) {
        // The provider object is built now, while its work is deferred to the first
        // serviceLazy.value read. After that, getAuthApi and getRepoApi both receive that same
        // cached instance.
        0 -> lazy(ServiceProvider(this, 0))
        1 -> lazy(ServiceFactory(this, 0))
        else -> lazy(ServiceProvider(this, 0))
    }

    /**
     * Forwards arguments by position: arg1 to arg6 and arg31 are non-null, and arg7 to arg30 may
     * be null. Because all are Strings, reordering them here or in ApiService.payOnline still
     * compiles but sends values to the wrong fields.
     */
    suspend fun payOnline(
        arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: String,
        arg7: String?, arg8: String?, arg9: String?, arg10: String?, arg11: String?, arg12: String?,
        arg13: String?, arg14: String?, arg15: String?, arg16: String?, arg17: String?, arg18: String?,
        arg19: String?, arg20: String?, arg21: String?, arg22: String?, arg23: String?, arg24: String?,
        arg25: String?, arg26: String?, arg27: String?, arg28: String?, arg29: String?, arg30: String?,
        arg31: String
    ): ApiResult<ServerResponse> {
        return try {
            val response = getRepoApi().payOnline(
                arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10,
                arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20,
                arg21, arg22, arg23, arg24, arg25, arg26, arg27, arg28, arg29, arg30,
                arg31,
            )
            // Any non-2xx status, for example 404 or 500, maps to the same fixed message. The
            // status code and error body are not passed on.
            if (response.isSuccessful) {
                // A 2xx reply with no body throws here. The catch below then wraps it, so the
                // caller sees IOException("Cant pay online") with this exception only as its
                // cause.
                val userFK =
                    response.body()
                        ?: throw Exception("Response body is null")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("Your balance is low"))
            }
        } catch (e: Throwable) {
            // Catching Throwable also turns a failed cast in getRepoApi, or coroutine
            // cancellation, into an Error value instead of letting it propagate.
            ApiResult.Error(IOException("Cant pay online", e))
        }
    }

    /**
     * The status argument is an Int passed straight through, and the three outcomes (success,
     * non-2xx, thrown) follow the same pattern as payOnline with its own messages.
     */
    suspend fun updateStatus(
        arg1: Int
    ): ApiResult<ServerResponse> {
        return try {
            val response = getRepoApi().updateStatus(arg1)
            if (response.isSuccessful) {
                val userFK =
                    response.body()
                        ?: throw Exception("update Failed")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("Repo Server is busy. Try again later"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Repo catch Server is busy. Try again later", e))
        }
    }

    /**
     * Unlike payOnline, all 23 arguments are nullable, and they are forwarded positionally in
     * declaration order.
     */
    suspend fun placeOrder(
        arg1: String?, arg2: String?, arg3: String?, arg4: String?, arg5: String?, arg6: String?,
        arg7: String?, arg8: String?, arg9: String?, arg10: String?, arg11: String?, arg12: String?,
        arg13: String?, arg14: String?, arg15: String?, arg16: String?, arg17: String?, arg18: String?,
        arg19: String?, arg20: String?, arg21: String?, arg22: String?, arg23: String?
    ): ApiResult<ServerResponse> {
        return try {
            val response = getRepoApi().placeOrder(
                arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10,
                arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20,
                arg21, arg22, arg23,
            )
            if (response.isSuccessful) {
                val userFK =
                    response.body()
                        ?: throw Exception("Order Failed")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("Server is busy. Try again later"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Server is busy. Try again later", e))
        }
    }

    /**
     * Its messages are the same as placeOrder and createOrder. The non-2xx case and the thrown
     * case differ only in exception type: a plain Exception versus an IOException carrying the
     * cause.
     */
    suspend fun deleteAccount(
        arg1: String, arg2: String
    ): ApiResult<ServerResponse> {
        return try {
            val response = getRepoApi().deleteAccount(arg1, arg2)
            if (response.isSuccessful) {
                val userFK =
                    response.body()
                        ?: throw Exception("Failed to delete  account. Try later")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("Server is busy. Try again later"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Server is busy. Try again later", e))
        }
    }

    /**
     * Casts the shared lazy value. If this variant's provider produced an object that is not an
     * AuthApi, as throws ClassCastException, which each caller catches inside its own try.
     */
    fun getAuthApi(): AuthApi {
        return serviceLazy.value as AuthApi
    }

    /**
     * Reads the same lazy value as getAuthApi, so it relies on that one object also being an
     * ApiService.
     */
    fun getRepoApi(): ApiService {
        return serviceLazy.value as ApiService
    }

    /**
     * All eight arguments are non-null, and they are forwarded positionally like the other order
     * calls.
     */
    suspend fun createOrder(
        arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: String,
        arg7: String, arg8: String,
    ): ApiResult<ServerResponse> {
        return try {
            val response = getRepoApi().createOrder(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8,)
            if (response.isSuccessful) {
                val userFK =
                    response.body()
                        ?: throw Exception("Order Failed")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("Server is busy. Try again later"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Server is busy. Try again later", e))
        }
    }

    /**
     * Returns Address rather than ServerResponse, but uses the same messages as updateStatus and
     * updateItem. Callers can tell the failures apart only by which method they called.
     */
    suspend fun getAddress(
        arg1: String
    ): ApiResult<Address> {
        return try {
            val response = getRepoApi().getAddress(arg1)
            if (response.isSuccessful) {
                val userFK =
                    response.body()
                        ?: throw Exception("update Failed")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("Repo Server is busy. Try again later"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Repo catch Server is busy. Try again later", e))
        }
    }

    /**
     * A failure and a genuinely empty result both return emptyList(). Catching Exception rather
     * than Throwable lets Errors propagate, while exceptions, including coroutine cancellation,
     * become an empty list.
     */
    suspend fun fetchItems(param1: String): List<Any> {
        return try {
            val response = getRepoApi().fetchItems(param1)
            if (response.isSuccessful) response.body() ?: emptyList() else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Takes no arguments and otherwise follows the fetchItems pattern: a null body, a non-2xx
     * status or an exception each gives an empty list.
     */
    suspend fun fetchCategories(): List<Any> {
        return try {
            val response = getRepoApi().fetchCategories()
            if (response.isSuccessful) response.body() ?: emptyList() else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Same empty-list fallback as fetchCategories.
     */
    suspend fun fetchRegions(): List<Any> {
        return try {
            val response = getRepoApi().fetchRegions()
            if (response.isSuccessful) response.body() ?: emptyList() else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Same try and catch shape as the other list fetches, with any Exception giving an empty list.
     */
    suspend fun fetchList(): List<Any> {
        return try {
            val response = getRepoApi().fetchList()
            if (response.isSuccessful) response.body() ?: emptyList() else response.body() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * The query string is forwarded unchanged, and failures collapse to an empty list as in
     * fetchItems.
     */
    suspend fun fetchByQuery(param1: String): List<Any> {
        return try {
            val response = getRepoApi().fetchByQuery(param1)
            if (response.isSuccessful) response.body() ?: emptyList() else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Same pattern as fetchByQuery, through the ApiService fetchByName call.
     */
    suspend fun fetchByName(param1: String): List<Any> {
        return try {
            val response = getRepoApi().fetchByName(param1)
            if (response.isSuccessful) response.body() ?: emptyList() else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Reads the body before checking the status. A 2xx with a null body and any non-2xx status
     * give the same "Unknown error occurred" IOException, while a thrown exception is kept as the
     * cause of "Error logging in".
     */
    suspend fun loginWithPassword(
        username: String, password: String
    ): ApiResult<LoggedInUser> {
        return try {
            val response = getAuthApi().loginWithPassword(username, password)
            val user = response.body()
            if (response.isSuccessful && user != null) {
                ApiResult.Success(user)
            } else {
                ApiResult.Error(IOException("Unknown error occurred"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Error logging in", e))
        }
    }

    /**
     * Mirrors loginWithPassword with the phone number alone, including its messages.
     */
    suspend fun loginByPhone(
        phone: String,
    ): ApiResult<LoggedInUser> {
        return try {
            val response = getAuthApi().loginByPhone(phone)
            val user = response.body()
            if (response.isSuccessful && user != null) {
                ApiResult.Success(user)
            } else {
                ApiResult.Error(IOException("Unknown error occurred"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Error logging in", e))
        }
    }

    /**
     * One asterisk marks the non-success or null-body path and two mark the thrown path. The catch
     * builds its IOException without e as the cause, so the double asterisk is the only sign that
     * an exception occurred.
     */
    suspend fun registerUser(
        name: String,
        phone: String,
        token: String
    ): ApiResult<LoggedInUser> {
        return try {
            val response = getAuthApi().registerUser(name, phone, token)
            val user = response.body()
            if (response.isSuccessful && user != null) {
                ApiResult.Success(user)
            } else {
                ApiResult.Error(IOException("Registration failed. Try again *"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Registration failed. Try again**"))
        }
    }

    /**
     * Routed through the auth API. A null body on a 2xx reply surfaces as "Error sending OTP" with
     * the null-body exception as its cause.
     */
    suspend fun sendOtp(phone: String): ApiResult<ServerResponse> {
        return try {
            val response = getAuthApi().sendOtp(phone)
            if (response.isSuccessful) {
                val otpResponse =
                    response.body()
                        ?: throw Exception("Response body is null")
                ApiResult.Success(otpResponse)
            } else {
                ApiResult.Error(Exception("Failed to send OTP"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Error sending OTP", e))
        }
    }

    /**
     * All twelve arguments are non-null Strings forwarded positionally. Here the non-2xx message
     * ("try again later") and the thrown message ("try later") differ slightly.
     */
    suspend fun updateProfile(
        arg1: String, arg2: String, arg3: String, arg4: String, arg5: String, arg6: String,
        arg7: String, arg8: String, arg9: String, arg10: String, arg11: String, arg12: String
    ): ApiResult<ServerResponse> {
        return try {
            val response = getRepoApi().updateProfile(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10,
                arg11, arg12,)
            if (response.isSuccessful) {
                val userFK =
                    response.body()
                        ?: throw Exception("Response body is null")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("server busy, try again later"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("server busy, try later", e))
        }
    }

    /**
     * The mixed parameter types (Int, String, Double, String, nullable String) must match
     * ApiService.updateItem in order. Only arg5 may be null.
     */
    suspend fun updateItem(
        arg1: Int,
        arg2: String,
        arg3: Double,
        arg4: String,
        arg5: String?
    ): ApiResult<ServerResponse> {
        return try {
            val response = getRepoApi().updateItem(arg1, arg2, arg3, arg4, arg5)
            if (response.isSuccessful) {
                val userFK =
                    response.body()
                        ?: throw Exception("update Failed")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("Repo Server is busy. Try again later"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Repo catch Server is busy. Try again later", e))
        }
    }

    /**
     * arg2 is the only nullable argument, and the three Doubles sit next to each other, so
     * swapping them would still compile.
     */
    suspend fun confirmDelivery(
        arg1: Int,
        arg2: Int?,
        arg3: String,
        arg4: Double,
        arg5: Double,
        arg6: Double,
        arg7: String,
    ): ApiResult<ServerResponse> {
        return try {
            val response = getRepoApi()
                .confirmDelivery(
                    arg1,
                    arg2,
                    arg3,
                    arg4,
                    arg5,
                    arg6,
                    arg7
                )
            if (response.isSuccessful) {
                val userFK =
                    response.body()
                        ?: throw Exception("Failed to confirm delivery")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("Repo Server is busy. Try again later"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Repo catch Server is busy. Try again later", e))
        }
    }

    /**
     * Uses the auth API, not the repo API, and forwards name and email in that order.
     */
    suspend fun addMobileNumber(
        name: String, email: String
    ): ApiResult<ServerResponse> {
        return try {
            val response = getAuthApi().addMobileNumber(name, email)
            if (response.isSuccessful) {
                val userFK =
                    response.body()
                        ?: throw Exception("Response body is null")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("Failed to add mobile number"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Error, adding mobile number", e))
        }
    }

    /**
     * The returned ServerResponse is not inspected. Any 2xx reply with a body is reported as
     * Success, and the caller must read the body for the validation outcome.
     */
    suspend fun validateOtp(
        phone: String, otp: String, token: String
    ): ApiResult<ServerResponse> {
        return try {
            val response = getAuthApi().validateOtp(phone, otp, token)
            if (response.isSuccessful) {
                val otpResponse =
                    response.body()
                        ?: throw Exception("Response body is null")
                ApiResult.Success(otpResponse)
            } else {
                ApiResult.Error(Exception("Failed to validate OTP"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Error validate OTP", e))
        }
    }

    /**
     * Follows the addMobileNumber pattern on the auth API, forwarding four non-null Strings in
     * declaration order.
     */
    suspend fun applyForAgent(
        name: String, phone: String, email: String, address: String
    ): ApiResult<ServerResponse> {
        return try {
            val response = getAuthApi().applyForAgent(name, phone, email, address)
            if (response.isSuccessful) {
                val userFK =
                    response.body()
                        ?: throw Exception("Response body is null")
                ApiResult.Success(userFK)
            } else {
                ApiResult.Error(Exception("Failed to apply for agent"))
            }
        } catch (e: Throwable) {
            ApiResult.Error(IOException("Error, apply for agent", e))
        }
    }
}
