/*
 * Declares the account calls for Retrofit. Each one posts form fields and returns the raw
 * Response, so callers check isSuccessful themselves. Both logins and register parse the body as
 * LoggedInUser. The OTP, mobile number and agent calls parse a ServerResponse.
 */
package app.data

import com.ixvinia.ixvinia.data.model.LoggedInUser
import com.ixvinia.ixvinia.data.model.ServerResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The shop server's account endpoints, below the userAccount/ base address.
 */
interface AuthApi {
    @FormUrlEncoded
    @POST("login")
    suspend fun loginWithPassword(@Field("username") username: String, @Field("password") password: String): Response<LoggedInUser>

    /**
     * Sends only the username, with no password.
     */
    @FormUrlEncoded
    @POST("loginByPhone")
    suspend fun loginByPhone(@Field("username") username: String): Response<LoggedInUser>

    @FormUrlEncoded
    @POST("register")
    suspend fun registerUser(@Field("displayName") displayName: String, @Field("username") username: String, @Field("password") password: String): Response<LoggedInUser>

    @FormUrlEncoded
    @POST("sendOtp")
    suspend fun sendOtp(@Field("username") username: String): Response<ServerResponse>

    @FormUrlEncoded
    @POST("addMobileNumber")
    suspend fun addMobileNumber(@Field("username") username: String, @Field("mobileNo") mobileNo: String): Response<ServerResponse>

    /**
     * Sends the username, password and otp together in one request.
     */
    @FormUrlEncoded
    @POST("validateOtp")
    suspend fun validateOtp(@Field("username") username: String, @Field("password") password: String, @Field("otp") otp: String): Response<ServerResponse>

    @FormUrlEncoded
    @POST("applyForAgent")
    suspend fun applyForAgent(
        @Field("username") username: String, @Field("district") district: String,
        @Field("policeStation") policeStation: String, @Field("agentArea") agentArea: String
    ): Response<ServerResponse>
}
