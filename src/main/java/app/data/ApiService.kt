/*
 * Declares the shop's HTTP calls for Retrofit to implement. Each suspend method sends one request
 * and returns the raw Response, whose body is parsed into the declared type on success. POST
 * methods send form-encoded fields, and GET methods send their argument as a query parameter.
 * Nothing here checks status codes, so callers must test isSuccessful, because body() is null for
 * a non-2xx reply. A network failure is thrown by the call instead of being returned.
 */
package app.data

import com.ixvinia.ixvinia.data.model.Address
import com.ixvinia.ixvinia.data.model.Order
import com.ixvinia.ixvinia.data.model.PaymentService
import com.ixvinia.ixvinia.data.model.Product
import com.ixvinia.ixvinia.data.model.ServerResponse
import com.ixvinia.ixvinia.data.model.SliderData
import com.ixvinia.ixvinia.data.model.Transaction
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The shop server's catalogue, order, address and wallet endpoints. A null field is left out.
 */
interface ApiService {
    /**
     * Posts the wallet fields first and then the same order fields that placeOrder sends. Every
     * value is a nullable String, so the caller formats amounts and quantities, and the server
     * receives that text unchanged, e.g. "2" or "1450.00".
     */
    @FormUrlEncoded
    @POST("payOnline")
    suspend fun payOnline(
        @Field("fingcashId") fingcashId: String?, @Field("merchantFIN") merchantFIN: String?,
        @Field("fingcashPin") fingcashPin: String?, @Field("amount") amount: String?,
        @Field("regularCharge") regularCharge: String?, @Field("description") description: String?,
        @Field("rewardOption") rewardOption: String?, @Field("transactionType") transactionType: String?,
        @Field("paymentService") paymentService: String?, @Field("productName") productName: String?,
        @Field("productExchangeQuantity") productExchangeQuantity: String?,
        @Field("productExchangeQuantityPrice") productExchangeQuantityPrice: String?,
        @Field("productNewQuantity") productNewQuantity: String?,
        @Field("productNewQuantityPrice") productNewQuantityPrice: String?,
        @Field("deliveryCharge") deliveryCharge: String?, @Field("totalQuantity") totalQuantity: String?,
        @Field("totalPrice") totalPrice: String?, @Field("exactPrice") exactPrice: String?,
        @Field("officeCharge") officeCharge: String?, @Field("recipientName") recipientName: String?,
        @Field("houseRoadNo") houseRoadNo: String?, @Field("note") note: String?,
        @Field("village") village: String?, @Field("policeStation") policeStation: String?,
        @Field("district") district: String?, @Field("mobileNo") mobileNo: String?,
        @Field("paymentType") paymentType: String?, @Field("reference1") reference1: String?,
        @Field("reference2") reference2: String?, @Field("totalAgentDCC1") totalAgentDCC1: String?,
        @Field("totalAgentDCC2") totalAgentDCC2: String?
    ): Response<ServerResponse>

    /**
     * Sends no wallet fields. Its field names match the order part of payOnline one for one, so
     * both requests can be built from the same values.
     */
    @FormUrlEncoded
    @POST("placeOrder")
    suspend fun placeOrder(
        @Field("productName") productName: String?,
        @Field("productExchangeQuantity") productExchangeQuantity: String?,
        @Field("productExchangeQuantityPrice") productExchangeQuantityPrice: String?,
        @Field("productNewQuantity") productNewQuantity: String?,
        @Field("productNewQuantityPrice") productNewQuantityPrice: String?,
        @Field("deliveryCharge") deliveryCharge: String?, @Field("totalQuantity") totalQuantity: String?,
        @Field("totalPrice") totalPrice: String?, @Field("exactPrice") exactPrice: String?,
        @Field("regularCharge") regularCharge: String?, @Field("officeCharge") officeCharge: String?,
        @Field("recipientName") recipientName: String?, @Field("houseRoadNo") houseRoadNo: String?,
        @Field("note") note: String?, @Field("village") village: String?,
        @Field("policeStation") policeStation: String?, @Field("district") district: String?,
        @Field("mobileNo") mobileNo: String?, @Field("paymentType") paymentType: String?,
        @Field("reference1") reference1: String?, @Field("reference2") reference2: String?,
        @Field("totalAgentDCC1") totalAgentDCC1: String?, @Field("totalAgentDCC2") totalAgentDCC2: String?
    ): Response<ServerResponse>

    /**
     * Posts to cancelOrder. The only field is the order number, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("cancelOrder")
    suspend fun updateStatus(@Field("orderNo") orderNo: Int): Response<ServerResponse>

    /**
     * Both parameters are non-null, so both fields are always sent.
     */
    @FormUrlEncoded
    @POST("deleteAccount")
    suspend fun deleteAccount(@Field("username") username: String, @Field("password") password: String): Response<ServerResponse>

    /**
     * Posts the eight address fields to saveAddress. All are non-null, so an empty note is still
     * sent, as an empty value.
     */
    @FormUrlEncoded
    @POST("saveAddress")
    suspend fun createOrder(
        @Field("userId") userId: String, @Field("name") name: String,
        @Field("houseRoadNo") houseRoadNo: String, @Field("village") village: String,
        @Field("policeStation") policeStation: String, @Field("district") district: String,
        @Field("mobileNo") mobileNo: String, @Field("note") note: String
    ): Response<ServerResponse>

    /**
     * userId goes into the URL as a query parameter, and Retrofit URL-encodes it.
     */
    @GET("address")
    suspend fun getAddress(@Query("userId") userId: String): Response<Address>

    /**
     * Posts twelve non-null string fields to walletRequest. amount and charge are text, so the
     * caller decides their format.
     */
    @FormUrlEncoded
    @POST("walletRequest")
    suspend fun updateProfile(
        @Field("transactionFrom") transactionFrom: String, @Field("transactionTo") transactionTo: String,
        @Field("merchant") merchant: String, @Field("username") username: String,
        @Field("pin") pin: String, @Field("amount") amount: String, @Field("charge") charge: String,
        @Field("description") description: String, @Field("account") account: String,
        @Field("paymentService") paymentService: String, @Field("status") status: String,
        @Field("transactionType") transactionType: String
    ): Response<ServerResponse>

    /**
     * Posts to updateOrder. Values that are not strings are sent as their toString text, so credit
     * 50.0 goes as "50.0". orderStatus is the only field that can be left out.
     */
    @FormUrlEncoded
    @POST("updateOrder")
    suspend fun updateItem(
        @Field("orderNo") orderNo: Int, @Field("assignedTo") assignedTo: String,
        @Field("credit") credit: Double, @Field("username") username: String,
        @Field("orderStatus") orderStatus: String?
    ): Response<ServerResponse>

    /**
     * otp is the only nullable field. The three Double charges are sent as toString text, e.g.
     * "20.0".
     */
    @FormUrlEncoded
    @POST("confirmDelivery")
    suspend fun confirmDelivery(
        @Field("orderNo") orderNo: Int, @Field("otp") otp: Int?, @Field("username") username: String,
        @Field("agentCharge") agentCharge: Double, @Field("codAmount") codAmount: Double,
        @Field("officeCharge") officeCharge: Double, @Field("deliveredBy") deliveredBy: String
    ): Response<ServerResponse>

    /**
     * GET agentOrders with username as the query, parsed as a list of Order.
     */
    @GET("agentOrders")
    suspend fun fetchItems(@Query("username") username: String): Response<List<Order>>

    /**
     * GET sliders takes no parameters.
     */
    @GET("sliders")
    suspend fun fetchCategories(): Response<List<SliderData>>

    @GET("paymentServices")
    suspend fun fetchRegions(): Response<List<PaymentService>>

    @GET("products")
    suspend fun fetchList(): Response<List<Product>>

    /**
     * GET transactions for username, parsed as a list of Transaction.
     */
    @GET("transactions")
    suspend fun fetchByQuery(@Query("username") username: String): Response<List<Transaction>>

    /**
     * GET customerOrders filtered by customerId, parsed as a list of Order.
     */
    @GET("customerOrders")
    suspend fun fetchByName(@Query("customerId") customerId: String): Response<List<Order>>
}
