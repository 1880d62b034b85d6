/*
 * Declares the Retrofit endpoints of the merchant API, resolved against API_URL. Login posts an
 * AAuthBody and gets AAuth records back; create and restore also send no Authorization header.
 * Every other call passes a token in the Authorization header and an addressId path segment. Read
 * calls return the model classes. Write calls send a JsonObject body and return Call<Void>, so the
 * caller learns only from the response status whether they worked.
 */
package com.zenvara.merchant.network;

import com.zenvara.merchant.model.AAddressInfo;
import com.zenvara.merchant.model.AAuth;
import com.zenvara.merchant.model.AAuthBody;
import com.zenvara.merchant.model.ABase;
import com.zenvara.merchant.model.AFeedback;
import com.zenvara.merchant.model.AGroups;
import com.zenvara.merchant.model.AHistory;
import com.zenvara.merchant.model.AOrder;
import com.zenvara.merchant.model.AOrders;
import com.zenvara.merchant.model.AUserExtended;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AServer
{
    String IMAGE_SERVER_URL = "https://img.merchant-service.example";
    String SERVER_URL = "https://merchant-service.example";
    /**
     * Endpoint paths below have no leading slash, so Retrofit resolves them under /api/. A leading
     * slash would resolve from the host root and drop that segment.
     */
    String API_URL = SERVER_URL + "/api/";

    /**
     * Sends credentials and gets back an array of AAuth records, the same model that getAddresses
     * returns as a list.
     */
    @POST("merchant/v1/auth/")
    Call<AAuth[]> auth(@Body AAuthBody auth);

    @POST("merchant/v1/application/")
    Call<Void> create(@Body JsonObject params);

    @GET("merchant/v1/addresses/")
    Call<ArrayList<AAuth>> getAddresses(@Header("Authorization") String token);

    @GET("merchant/v1/{addressId}/")
    Call<AAddressInfo> getAddressInfo(@Header("Authorization") String token, @Path("addressId") int addressId);

    /**
     * page picks which page of feedback to load, and AFeedback.pages reports how many pages exist.
     */
    @GET("merchant/v1/{addressId}/feedbacks/")
    Call<AFeedback> getFeedbacks(@Header("Authorization") String token, @Path("addressId") int addressId, @Query("page") int page);

    @GET("merchant/v1/{addressId}/orders/groups/")
    Call<AGroups> getGroups(@Header("Authorization") String token, @Path("addressId") int addressId);

    /**
     * Retrofit appends page to the fixed query, so page 2 requests history/?compress=0&page=2.
     */
    @GET("merchant/v1/{addressId}/orders/groups/history/?compress=0")
    Call<AHistory> getHistory(@Header("Authorization") String token, @Path("addressId") int addressId, @Query("page") int page);

    @GET("merchant/v1/{addressId}/order/{orderId}/")
    Call<AOrder> getOrderWithPositions(@Header("Authorization") String token, @Path("addressId") int addressId, @Path("orderId") int orderId);

    @GET("merchant/v1/{addressId}/orders/")
    Call<AOrders> getOrders(@Header("Authorization") String token, @Path("addressId") int addressId);

    /**
     * favourites=1 is fixed here, so every getUser call asks for the favourites array in
     * AUserExtended.
     */
    @GET("merchant/v1/{addressId}/order/{orderId}/user/{userId}/?favourites=1")
    Call<AUserExtended> getUser(@Header("Authorization") String token, @Path("addressId") int addressId, @Path("orderId") int orderId, @Path("userId") int userId);

    @GET("merchant/v1/base/")
    Call<ABase> getBase(@Header("Authorization") String token);

    /**
     * Sends the email as a query parameter, with no Authorization header.
     */
    @GET("merchant/v1/restore/")
    Call<Void> restore(@Query("email") String email);

    /**
     * Addressed by adminId within addressId; the JsonObject body holds whatever fields the caller
     * sets.
     */
    @PATCH("merchant/v1/{addressId}/admin/{adminId}/")
    Call<Void> updateGCMToken(
            @Header("Authorization") String token,
            @Path("addressId") int addressId,
            @Path("adminId") int adminId,
            @Body JsonObject body
    );

    /**
     * Although the parameter is named orderId, its value fills the group segment of the path.
     */
    @PATCH("merchant/v1/{addressId}/group/{orderId}/")
    Call<Void> setOrderChecked(
            @Header("Authorization") String token,
            @Path("addressId") int addressId,
            @Path("orderId") int orderId,
            @Body JsonObject params
    );

    @PATCH("merchant/v1/{addressId}/feedbacks/")
    Call<Void> setFeedbackViewed(
            @Header("Authorization") String token,
            @Path("addressId") int addressId,
            @Body JsonObject params
    );

    /**
     * The pay, refund and cancel calls share one path shape and differ only in the final segment.
     * None returns a body, so only the HTTP status tells the caller the outcome.
     */
    @POST("merchant/v1/{addressId}/action/{orderId}/pay/")
    Call<Void> payOrder(
            @Header("Authorization") String token,
            @Path("addressId") int addressId,
            @Path("orderId") int orderId,
            @Body JsonObject params
    );

    @POST("merchant/v1/{addressId}/action/{orderId}/refund/")
    Call<Void> refundOrder(
            @Header("Authorization") String token,
            @Path("addressId") int addressId,
            @Path("orderId") int orderId,
            @Body JsonObject params
    );

    @POST("merchant/v1/{addressId}/action/{orderId}/cancel/")
    Call<Void> cancelOrder(
            @Header("Authorization") String token,
            @Path("addressId") int addressId,
            @Path("orderId") int orderId,
            @Body JsonObject params
    );

    /**
     * updateUserStatus and updateUserComment PATCH the same URL, and only the JsonObject fields
     * the caller puts in tell the two requests apart.
     */
    @PATCH("merchant/v1/{addressId}/order/{orderId}/user/{userId}/")
    Call<Void> updateUserStatus(
            @Header("Authorization") String token,
            @Path("addressId") int addressId,
            @Path("orderId") int orderId,
            @Path("userId") int userId,
            @Body JsonObject params
    );

    @PATCH("merchant/v1/{addressId}/order/{orderId}/user/{userId}/")
    Call<Void> updateUserComment(
            @Header("Authorization") String token,
            @Path("addressId") int addressId,
            @Path("orderId") int orderId,
            @Path("userId") int userId,
            @Body JsonObject params
    );
}
