/*
 * Turns request events posted on an Otto bus into asynchronous Retrofit calls to the merchant API,
 * then posts the outcome back on the same bus as a result event. Most operations follow one shape:
 * a request event carries the ids and values, a @Subscribe handler builds the JSON body if one is
 * needed and enqueues the call, and the callback posts either a SuccessEvent with the parsed body
 * or a FailureEvent built by ErrorEvent. The shared instance must get its bus and server through
 * init before any request is posted, and handlers read server, eventBus and authHeader at the
 * moment each request is built. setOrderChecked is the one handler that posts no result at all.
 */
package com.zenvara.merchant.bus;

import com.google.gson.JsonObject;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.zenvara.merchant.model.AAddressInfo;
import com.zenvara.merchant.model.AAuth;
import com.zenvara.merchant.model.AAuthBody;
import com.zenvara.merchant.model.ABase;
import com.zenvara.merchant.model.AFeedback;
import com.zenvara.merchant.model.AGroup;
import com.zenvara.merchant.model.AGroups;
import com.zenvara.merchant.model.AHistory;
import com.zenvara.merchant.model.AOrder;
import com.zenvara.merchant.model.AOrders;
import com.zenvara.merchant.model.AUserExtended;
import com.zenvara.merchant.network.AServer;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App components communicate with this singleton using an event-based API.
 * This class implements the "Adapter" pattern, and bridges the gap between
 * the Retrofit client API and a subset of the application.
 */
public class Networker {
    /**
     * Retrofit2 interface to the API endpoints.
     */
    public AServer server;

    /**
     * Event bus to post and listen for events.
     */
    public Bus eventBus;

    /**
     * HTTP Authorization header for Retrofit2.
     */
    public String authHeader;
    public String userAgent;

    /**
     * Holder idiom: the JVM initializes this nested class only when INSTANCE is first read, so the
     * singleton is created lazily and once, under the class-initialization lock, with no explicit
     * synchronization.
     */
    public static final class SingletonHolder {
        public static final Networker INSTANCE = new Networker();
    }

    /**
     * Returns the shared instance even before init; until init runs it is not registered on any
     * bus, so request events posted earlier never reach its handlers and server is still null.
     */
    public static Networker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final void init(Bus eventBus, AServer server) {
        this.eventBus = eventBus;
        this.server = server;
        eventBus.register(this);
    }

    /**
     * Request for one page of history for an address; both ints are passed to the server call
     * unchanged.
     */
    public static final class GetHistoryEvent {

        public int addressId;
        public int page;

        public GetHistoryEvent(int addressId, int page) {
            this.addressId = addressId;
            this.page = page;
        }
    }

    /**
     * @see [AServer.getHistory]
     */

    public static final class GetHistorySuccessEvent {

        /**
         * Deserialized body of the 2xx response, handed to subscribers as is with no checks or
         * copying.
         */
        public AHistory response;

        public GetHistorySuccessEvent(AHistory response) {
            this.response = response;
        }
    }

    /**
     * Every failure result extends ErrorEvent, so subscribers read code, errorCode and message the
     * same way for each operation.
     */
    public static final class GetHistoryFailureEvent extends ErrorEvent {

        public GetHistoryFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * Pattern shared by every handler that posts a reply: the call is enqueued so this method
     * returns at once, and one result event is posted later. A 2xx status yields
     * GetHistorySuccessEvent with the parsed body. Any other status, for example 404, yields
     * GetHistoryFailureEvent with that response, so its code is 404. A transport error such as a
     * lost connection reaches onFailure and posts a failure built from null, whose fields stay 0,
     * 0 and null.
     */
    @Subscribe
    public final void getHistory(GetHistoryEvent event) {

        // authHeader is read here, when the request is built, so a value assigned later only
        // affects requests made after that point.
        server.getHistory(authHeader, event.addressId, event.page).enqueue(new Callback<AHistory>() {
            @Override
            public final void onResponse(Call<AHistory> call, Response<AHistory> response) {
                // isSuccessful is true only for statuses 200 to 299, so a 304 and a 500 both land
                // in the failure branch with their status kept in code.
                eventBus.post(response.isSuccessful() ? new GetHistorySuccessEvent(response.body()) : new GetHistoryFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<AHistory> call, Throwable t) {
                // The Throwable is dropped here; subscribers only see a failure whose code is 0,
                // and no HTTP status is 0, so that value marks a transport error.
                eventBus.post(new GetHistoryFailureEvent(null));
            }
        });

    }

    /**
     * Identifies one user within an order at an address. The constructor takes userId first, while
     * the server call below takes addressId, orderId, userId.
     */
    public static final class GetUserEvent {

        public int userId;
        public int addressId;
        public int orderId;

        public GetUserEvent(int userId, int addressId, int orderId) {
            this.userId = userId;
            this.addressId = addressId;
            this.orderId = orderId;
        }
    }

    /**
     * @see [AServer.getUser]
     */

    public static final class GetUserSuccessEvent {

        public AUserExtended response;

        public GetUserSuccessEvent(AUserExtended response) {
            this.response = response;
        }
    }

    public static final class GetUserFailureEvent extends ErrorEvent {

        public GetUserFailureEvent(Response<?> response) {
            super(response);
        }
    }

    @Subscribe
    public final void getUser(GetUserEvent event) {

        // Arguments are reordered from the event's field order to the server method's parameter
        // order; all three are int, so a swap would still compile and silently query the wrong
        // record.
        server.getUser(authHeader, event.addressId, event.orderId, event.userId).enqueue(new Callback<AUserExtended>() {
            @Override
            public final void onResponse(Call<AUserExtended> call, Response<AUserExtended> response) {
                eventBus.post(response.isSuccessful() ? new GetUserSuccessEvent(response.body()) : new GetUserFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<AUserExtended> call, Throwable t) {
                eventBus.post(new GetUserFailureEvent(null));
            }
        });

    }

    /**
     * Carries the new status string, which is sent as the only property of the JSON body.
     */
    public static final class UpdateUserStatusEvent {

        public int userId;
        public int addressId;
        public int orderId;
        public String status;

        public UpdateUserStatusEvent(int userId, int addressId, int orderId, String status) {
            this.userId = userId;
            this.addressId = addressId;
            this.orderId = orderId;
            this.status = status;
        }
    }

    /**
     * @see [AServer.updateUserStatus]
     */

    public static final class UpdateUserStatusSuccessEvent {

        public UpdateUserStatusSuccessEvent() {
        }
    }

    public static final class UpdateUserStatusFailureEvent extends ErrorEvent {

        public UpdateUserStatusFailureEvent(Response<?> response) {
            super(response);
        }
    }

    @Subscribe
    public final void updateUserStatus(UpdateUserStatusEvent event) {

        // Body is built fresh for each request as a single property named status holding the
        // event's string.
        JsonObject body = new JsonObject();
        body.addProperty("status", event.status);

        // Result type is Void because only the status code matters, so the success event carries
        // no data.
        server.updateUserStatus(authHeader, event.addressId, event.orderId, event.userId, body).enqueue(new Callback<Void>() {
            @Override
            public final void onResponse(Call<Void> call, Response<Void> response) {
                eventBus.post(response.isSuccessful() ? new UpdateUserStatusSuccessEvent() : new UpdateUserStatusFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<Void> call, Throwable t) {
                eventBus.post(new UpdateUserStatusFailureEvent(null));
            }
        });

    }

    /**
     * Same ids as UpdateUserStatusEvent, but carries free-text comment instead of a status.
     */
    public static final class UpdateUserCommentEvent {

        public int userId;
        public int addressId;
        public int orderId;
        public String comment;

        public UpdateUserCommentEvent(int userId, int addressId, int orderId, String comment) {
            this.userId = userId;
            this.addressId = addressId;
            this.orderId = orderId;
            this.comment = comment;
        }
    }

    /**
     * @see [AServer.updateUserComment]
     */

    public static final class UpdateUserCommentSuccessEvent {

        public UpdateUserCommentSuccessEvent() {
        }
    }

    public static final class UpdateUserCommentFailureEvent extends ErrorEvent {

        public UpdateUserCommentFailureEvent(Response<?> response) {
            super(response);
        }
    }

    @Subscribe
    public final void updateUserComment(UpdateUserCommentEvent event) {

        // Body holds a single property named comment; the ids travel as separate call arguments.
        JsonObject body = new JsonObject();
        body.addProperty("comment", event.comment);

        server.updateUserComment(authHeader, event.addressId, event.orderId, event.userId, body).enqueue(new Callback<Void>() {
            @Override
            public final void onResponse(Call<Void> call, Response<Void> response) {
                eventBus.post(response.isSuccessful() ? new UpdateUserCommentSuccessEvent() : new UpdateUserCommentFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<Void> call, Throwable t) {
                eventBus.post(new UpdateUserCommentFailureEvent(null));
            }
        });

    }

    /**
     * Request for the info of one address, identified only by addressId.
     */
    public static final class GetAddressInfoEvent {

        public int addressId;

        public GetAddressInfoEvent(int addressId) {
            this.addressId = addressId;
        }
    }

    /**
     * @see [AServer.getAddressInfo]
     */

    public static final class GetAddressInfoSuccessEvent {

        public AAddressInfo response;

        public GetAddressInfoSuccessEvent(AAddressInfo response) {
            this.response = response;
        }
    }

    public static final class GetAddressInfoFailureEvent extends ErrorEvent {

        public GetAddressInfoFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * Same reply pattern as getHistory: parsed AAddressInfo on 2xx, failure with response
     * otherwise, failure with null on transport error.
     */
    @Subscribe
    public final void getAddressInfo(GetAddressInfoEvent event) {

        server.getAddressInfo(authHeader, event.addressId).enqueue(new Callback<AAddressInfo>() {
            @Override
            public final void onResponse(Call<AAddressInfo> call, Response<AAddressInfo> response) {
                eventBus.post(response.isSuccessful() ? new GetAddressInfoSuccessEvent(response.body()) : new GetAddressInfoFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<AAddressInfo> call, Throwable t) {
                eventBus.post(new GetAddressInfoFailureEvent(null));
            }
        });

    }

    /**
     * Registers a push token for one admin of an address; the two ids go to the server call as
     * separate arguments, while token and deviceId go into the body.
     */
    public static final class UpdateGCMTokenEvent {

        public int addressId;
        public int adminId;
        public String token;
        public String deviceId;

        public UpdateGCMTokenEvent(int addressId, int adminId, String token, String deviceId) {
            this.addressId = addressId;
            this.adminId = adminId;
            this.token = token;
            this.deviceId = deviceId;
        }
    }

    /**
     * @see [AServer.updateGCMToken]
     */

    public static final class UpdateGCMTokenSuccessEvent {

        public UpdateGCMTokenSuccessEvent() {
        }
    }

    public static final class UpdateGCMTokenFailureEvent extends ErrorEvent {

        public UpdateGCMTokenFailureEvent(Response<?> response) {
            super(response);
        }
    }

    @Subscribe
    public final void updateGCMToken(UpdateGCMTokenEvent event) {

        // Wire names differ from the event's field names: token is sent as gcm_token and deviceId
        // as device_uid.
        JsonObject body = new JsonObject();
        body.addProperty("gcm_token", event.token);
        body.addProperty("device_uid", event.deviceId);

        server.updateGCMToken(authHeader, event.addressId, event.adminId, body).enqueue(new Callback<Void>() {
            @Override
            public final void onResponse(Call<Void> call, Response<Void> response) {
                eventBus.post(response.isSuccessful() ? new UpdateGCMTokenSuccessEvent() : new UpdateGCMTokenFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<Void> call, Throwable t) {
                eventBus.post(new UpdateGCMTokenFailureEvent(null));
            }
        });

    }

    /**
     * Request for all groups of an address.
     */
    public static final class GetGroupsEvent {

        public int addressId;

        public GetGroupsEvent(int addressId) {
            this.addressId = addressId;
        }
    }

    /**
     * @see [AServer.getGroups]
     */

    public static final class GetGroupsSuccessEvent {

        public AGroups response;

        public GetGroupsSuccessEvent(AGroups response) {
            this.response = response;
        }
    }

    public static final class GetGroupsFailureEvent extends ErrorEvent {

        public GetGroupsFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * Same reply pattern as getHistory, posting GetGroupsSuccessEvent or GetGroupsFailureEvent.
     */
    @Subscribe
    public final void getGroups(GetGroupsEvent event) {

        server.getGroups(authHeader, event.addressId).enqueue(new Callback<AGroups>() {
            @Override
            public final void onResponse(Call<AGroups> call, Response<AGroups> response) {
                eventBus.post(response.isSuccessful() ? new GetGroupsSuccessEvent(response.body()) : new GetGroupsFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<AGroups> call, Throwable t) {
                eventBus.post(new GetGroupsFailureEvent(null));
            }
        });

    }

    public static final class GetGroupEvent {

        public int addressId;
        public int groupId;

        public GetGroupEvent(int addressId, int groupId) {
            this.addressId = addressId;
            this.groupId = groupId;
        }
    }

    public static final class GetGroupSuccessEvent {

        public AGroup response;

        public GetGroupSuccessEvent(AGroup response) {
            this.response = response;
        }
    }

    public static final class GetGroupFailureEvent extends ErrorEvent {

        public GetGroupFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * Takes no parameters; the request is scoped only by authHeader.
     */
    public static final class GetAddressesEvent {

        public GetAddressesEvent() {
        }
    }

    /**
     * @see [AServer.getAddresses]
     */

    public static final class GetAddressesSuccessEvent {

        /**
         * List of AAuth entries from the body; note it is an ArrayList here, while
         * AuthSuccessEvent holds an array of the same type.
         */
        public ArrayList<AAuth> response;

        public GetAddressesSuccessEvent(ArrayList<AAuth> response) {
            this.response = response;
        }
    }

    public static final class GetAddressesFailureEvent extends ErrorEvent {

        public GetAddressesFailureEvent(Response<?> response) {
            super(response);
        }
    }

    @Subscribe
    public final void getAddresses(GetAddressesEvent event) {

        server.getAddresses(authHeader).enqueue(new Callback<ArrayList<AAuth>>() {
            @Override
            public final void onResponse(Call<ArrayList<AAuth>> call, Response<ArrayList<AAuth>> response) {
                eventBus.post(response.isSuccessful() ? new GetAddressesSuccessEvent(response.body()) : new GetAddressesFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<ArrayList<AAuth>> call, Throwable t) {
                eventBus.post(new GetAddressesFailureEvent(null));
            }
        });

    }

    /**
     * Holds a body the caller builds in full; this class adds, renames and checks nothing.
     */
    public static final class CreateEvent {

        public JsonObject body;

        public CreateEvent(JsonObject body) {
            this.body = body;
        }
    }

    /**
     * @see [AServer.create]
     */

    public static final class CreateSuccessEvent {

        public CreateSuccessEvent() {
        }
    }

    public static final class CreateFailureEvent extends ErrorEvent {

        public CreateFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * Sends the caller's body unchanged and passes no authHeader, so this call does not depend on
     * an earlier login.
     */
    @Subscribe
    public final void create(CreateEvent event) {

        server.create(event.body).enqueue(new Callback<Void>() {
            @Override
            public final void onResponse(Call<Void> call, Response<Void> response) {
                eventBus.post(response.isSuccessful() ? new CreateSuccessEvent() : new CreateFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<Void> call, Throwable t) {
                eventBus.post(new CreateFailureEvent(null));
            }
        });

    }

    /**
     * Takes no parameters; the request is scoped only by authHeader.
     */
    public static final class GetBaseEvent {

        public GetBaseEvent() {
        }
    }

    /**
     * @see [AServer.getBase]
     */

    public static final class GetBaseSuccessEvent {

        public ABase response;

        public GetBaseSuccessEvent(ABase response) {
            this.response = response;
        }
    }

    public static final class GetBaseFailureEvent extends ErrorEvent {

        public GetBaseFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * Same reply pattern as getHistory, posting GetBaseSuccessEvent with the parsed ABase or
     * GetBaseFailureEvent.
     */
    @Subscribe
    public void getBase(GetBaseEvent event) {

        server.getBase(authHeader).enqueue(new Callback<ABase>() {
            @Override
            public final void onResponse(Call<ABase> call, Response<ABase> response) {
                eventBus.post(response.isSuccessful() ? new GetBaseSuccessEvent(response.body()) : new GetBaseFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<ABase> call, Throwable t) {
                eventBus.post(new GetBaseFailureEvent(null));
            }
        });

    }

    /**
     * Carries the credentials body for auth; like create and restore, this call is made without
     * authHeader.
     */
    public final static class AuthEvent {

        public AAuthBody body;

        public AuthEvent(AAuthBody body) {
            this.body = body;
        }
    }

    /**
     * @see [AServer.auth]
     */

    public static final class AuthSuccessEvent {

        /**
         * A 2xx reply with an empty array still posts AuthSuccessEvent, so subscribers must handle
         * a zero-length array themselves.
         */
        public AAuth[] response;

        public AuthSuccessEvent(AAuth[] response) {
            this.response = response;
        }
    }

    public static final class AuthFailureEvent extends ErrorEvent {

        public AuthFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * Posts AuthSuccessEvent with the body on 2xx; any other status or a transport error posts
     * AuthFailureEvent.
     */
    @Subscribe
    public final void auth(AuthEvent event) {

        server.auth(event.body).enqueue(new Callback<AAuth[]>() {
            @Override
            public final void onResponse(Call<AAuth[]> call, Response<AAuth[]> response) {
                eventBus.post(response.isSuccessful() ? new AuthSuccessEvent(response.body()) : new AuthFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<AAuth[]> call, Throwable t) {
                eventBus.post(new AuthFailureEvent(null));
            }
        });

    }

    /**
     * Holds the email address passed straight to server.restore, without any body or header.
     */
    public static final class RestoreEvent {

        public String email;

        public RestoreEvent(String email) {
            this.email = email;
        }
    }

    /**
     * @see [AServer.restore]
     */

    public static final class RestoreSuccessEvent {

        public RestoreSuccessEvent() {
        }
    }

    public static final class RestoreFailureEvent extends ErrorEvent {

        public RestoreFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * No authHeader is passed here; success carries no data, so subscribers learn only that the
     * server accepted the request.
     */
    @Subscribe
    public final void restore(RestoreEvent event) {

        server.restore(event.email).enqueue(new Callback<Void>() {
            @Override
            public final void onResponse(Call<Void> call, Response<Void> response) {
                eventBus.post(response.isSuccessful() ? new RestoreSuccessEvent() : new RestoreFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<Void> call, Throwable t) {
                eventBus.post(new RestoreFailureEvent(null));
            }
        });

    }

    /**
     * Request for the orders of one address.
     */
    public static final class GetOrdersEvent {

        public int addressId;

        public GetOrdersEvent(int addressId) {
            this.addressId = addressId;
        }
    }

    /**
     * @see [AServer.getOrders]
     */

    public static final class GetOrdersSuccessEvent {

        public AOrders response;

        public GetOrdersSuccessEvent(AOrders response) {
            this.response = response;
        }
    }

    public static final class GetOrdersFailureEvent extends ErrorEvent {

        public GetOrdersFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * Same reply pattern as getHistory, posting GetOrdersSuccessEvent or GetOrdersFailureEvent.
     */
    @Subscribe
    public final void getOrders(GetOrdersEvent event) {

        server.getOrders(authHeader, event.addressId).enqueue(new Callback<AOrders>() {
            @Override
            public final void onResponse(Call<AOrders> call, Response<AOrders> response) {
                eventBus.post(response.isSuccessful() ? new GetOrdersSuccessEvent(response.body()) : new GetOrdersFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<AOrders> call, Throwable t) {
                eventBus.post(new GetOrdersFailureEvent(null));
            }
        });

    }

    /**
     * Request for one order with its positions, keyed by address and order id.
     */
    public static final class GetOrderWithPositionsEvent {

        public int addressId;
        public int orderId;

        public GetOrderWithPositionsEvent(int addressId, int orderId) {
            this.addressId = addressId;
            this.orderId = orderId;
        }
    }

    /**
     * @see [AServer.getOrderWithPositions]
     */

    public static final class GetOrderWithPositionsSuccessEvent {

        public AOrder response;

        public GetOrderWithPositionsSuccessEvent(AOrder response) {
            this.response = response;
        }
    }

    public static final class GetOrderWithPositionsFailureEvent extends ErrorEvent {

        public GetOrderWithPositionsFailureEvent(Response<?> response) {
            super(response);
        }
    }

    @Subscribe
    public final void getOrderWithPositions(GetOrderWithPositionsEvent event) {

        server.getOrderWithPositions(authHeader, event.addressId, event.orderId).enqueue(new Callback<AOrder>() {
            @Override
            public final void onResponse(Call<AOrder> call, Response<AOrder> response) {
                eventBus.post(response.isSuccessful() ? new GetOrderWithPositionsSuccessEvent(response.body()) : new GetOrderWithPositionsFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<AOrder> call, Throwable t) {
                eventBus.post(new GetOrderWithPositionsFailureEvent(null));
            }
        });

    }

    /**
     * Same fields as GetOrderWithPositionsEvent but a separate type, so it gets its own handler
     * and result events.
     */
    public static final class GetHistoryOrderWithPositionsEvent {

        public int addressId;
        public int orderId;

        public GetHistoryOrderWithPositionsEvent(int addressId, int orderId) {
            this.addressId = addressId;
            this.orderId = orderId;
        }
    }

    /**
     * @see [AServer.getOrderWithPositions]
     */

    public static final class GetHistoryOrderWithPositionsSuccessEvent {

        public AOrder response;

        public GetHistoryOrderWithPositionsSuccessEvent(AOrder response) {
            this.response = response;
        }
    }

    public static final class GetHistoryOrderWithPositionsFailureEvent extends ErrorEvent {

        public GetHistoryOrderWithPositionsFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * Uses the same endpoint and arguments as getOrderWithPositions; only the posted event types
     * differ, so a subscriber to one pair never receives results requested through the other.
     */
    @Subscribe
    public final void getHistoryOrderWithPositions(GetHistoryOrderWithPositionsEvent event) {

        server.getOrderWithPositions(authHeader, event.addressId, event.orderId).enqueue(new Callback<AOrder>() {
            @Override
            public final void onResponse(Call<AOrder> call, Response<AOrder> response) {
                eventBus.post(response.isSuccessful() ? new GetHistoryOrderWithPositionsSuccessEvent(response.body()) : new GetHistoryOrderWithPositionsFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<AOrder> call, Throwable t) {
                eventBus.post(new GetHistoryOrderWithPositionsFailureEvent(null));
            }
        });

    }

    /**
     * Marks one order as checked; unlike the other requests, no success or failure event follows.
     */
    public static final class SetOrderCheckedEvent {

        public int addressId;
        public int orderId;

        public SetOrderCheckedEvent(int addressId, int orderId) {
            this.addressId = addressId;
            this.orderId = orderId;
        }
    }

    /**
     * @see [AServer.setOrderChecked]
     */

    @Subscribe
    public final void setOrderChecked(SetOrderCheckedEvent event) {
        // The body always holds is_checked set to 1; the event offers no way to send any other
        // value.
        JsonObject body = new JsonObject();
        body.addProperty("is_checked", 1);

        // SilentVoidCallback discards both outcomes, so callers get no confirmation and a failed
        // call is neither reported nor retried here.
        server.setOrderChecked(authHeader, event.addressId, event.orderId, body).enqueue(new SilentVoidCallback());

    }

    /**
     * Cancels one order; webSocketSessionId is sent along in the body.
     */
    public static final class CancelOrderEvent {

        public int addressId;
        public int orderId;
        public String webSocketSessionId;

        public CancelOrderEvent(int addressId, int orderId, String webSocketSessionId) {
            this.addressId = addressId;
            this.orderId = orderId;
            this.webSocketSessionId = webSocketSessionId;
        }
    }

    /**
     * @see [AServer.cancelOrder]
     */

    public static final class CancelOrderSuccessEvent {

        public CancelOrderSuccessEvent() {
        }
    }

    public static final class CancelOrderFailureEvent extends ErrorEvent {

        public CancelOrderFailureEvent(Response<?> response) {
            super(response);
        }
    }

    @Subscribe
    public final void cancelOrder(CancelOrderEvent event) {

        // Body holds a single property, ws_session_id, taken from the event.
        JsonObject body = new JsonObject();
        body.addProperty("ws_session_id", event.webSocketSessionId);

        server.cancelOrder(authHeader, event.addressId, event.orderId, body).enqueue(new Callback<Void>() {
            @Override
            public final void onResponse(Call<Void> call, Response<Void> response) {
                eventBus.post(response.isSuccessful() ? new CancelOrderSuccessEvent() : new CancelOrderFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<Void> call, Throwable t) {
                eventBus.post(new CancelOrderFailureEvent(null));
            }
        });

    }

    /**
     * Pays one order, optionally with an adjusted preparation time in seconds, where 0 means none
     * is given.
     */
    public static final class PayOrderEvent {

        public int addressId;
        public int orderId;
        public int adjPrepTimeInSeconds;
        public String webSocketSessionId;

        /**
         * Leaves adjPrepTimeInSeconds at 0, which payOrder reads as no adjustment and omits from
         * the body.
         */
        public PayOrderEvent(int addressId, int orderId, String webSocketSessionId) {
            this.addressId = addressId;
            this.orderId = orderId;
            this.webSocketSessionId = webSocketSessionId;
            this.adjPrepTimeInSeconds = 0;
        }

        /**
         * Chains to the three-argument form, then overwrites the default 0 with the given time.
         */
        public PayOrderEvent(int addressId, int orderId, String webSocketSessionId, int adjPrepTimeInSeconds) {
            this(addressId, orderId, webSocketSessionId);
            this.adjPrepTimeInSeconds = adjPrepTimeInSeconds;
        }
    }

    /**
     * @see [AServer.payOrder]
     */

    public static final class PayOrderSuccessEvent {

        public PayOrderSuccessEvent() {
        }
    }

    public static final class PayOrderFailureEvent extends ErrorEvent {

        public PayOrderFailureEvent(Response<?> response) {
            super(response);
        }
    }

    @Subscribe
    public final void payOrder(PayOrderEvent event) {
        // ws_session_id is always sent, even when webSocketSessionId is null.
        JsonObject body = new JsonObject();
        body.addProperty("ws_session_id", event.webSocketSessionId);

        // Zero means no adjustment, so the property is left out. For example, PayOrderEvent(5, 42,
        // "s") sends only ws_session_id, while the same event with 900 also sends
        // order_preparation_time 900. An explicit 0 therefore cannot be sent, and negative values
        // are sent as given.
        if (event.adjPrepTimeInSeconds != 0) {
            body.addProperty("order_preparation_time", event.adjPrepTimeInSeconds);
        }

        server.payOrder(authHeader, event.addressId, event.orderId, body).enqueue(new Callback<Void>() {
            @Override
            public final void onResponse(Call<Void> call, Response<Void> response) {
                eventBus.post(response.isSuccessful() ? new PayOrderSuccessEvent() : new PayOrderFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<Void> call, Throwable t) {
                eventBus.post(new PayOrderFailureEvent(null));
            }
        });

    }

    /**
     * Refunds one order; webSocketSessionId is sent along in the body, as for cancel and pay.
     */
    public static final class RefundOrderEvent {

        public int addressId;
        public int orderId;
        public String webSocketSessionId;

        public RefundOrderEvent(int addressId, int orderId, String webSocketSessionId) {
            this.addressId = addressId;
            this.orderId = orderId;
            this.webSocketSessionId = webSocketSessionId;
        }
    }

    /**
     * @see [AServer.refundOrder]
     */

    public static final class RefundOrderSuccessEvent {

        public RefundOrderSuccessEvent() {
        }
    }

    public static final class RefundOrderFailureEvent extends ErrorEvent {

        public RefundOrderFailureEvent(Response<?> response) {
            super(response);
        }
    }

    /**
     * Builds the same one-property body as cancelOrder and posts RefundOrderSuccessEvent or
     * RefundOrderFailureEvent in the usual way.
     */
    @Subscribe
    public final void refundOrder(RefundOrderEvent event) {
        JsonObject body = new JsonObject();
        body.addProperty("ws_session_id", event.webSocketSessionId);

        server.refundOrder(authHeader, event.addressId, event.orderId, body).enqueue(new Callback<Void>() {
            @Override
            public final void onResponse(Call<Void> call, Response<Void> response) {
                eventBus.post(response.isSuccessful() ? new RefundOrderSuccessEvent() : new RefundOrderFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<Void> call, Throwable t) {
                eventBus.post(new RefundOrderFailureEvent(null));
            }
        });

    }

    /**
     * Request for one page of feedbacks, with an extra tag that is copied into the result.
     */
    public static final class GetFeedbacksEvent {

        /**
         * Caller-chosen tag, never sent to the server and echoed unchanged into both result
         * events, so a subscriber can tell which request a result answers.
         */
        public int hash;

        public int addressId;
        public int page;

        public GetFeedbacksEvent(int hash, int addressId, int page) {
            this.hash = hash;
            this.addressId = addressId;
            this.page = page;
        }

        /**
         * The two-argument form sets hash to 0, so results from untagged requests all carry 0.
         */
        public GetFeedbacksEvent(int addressId, int page) {
            this(0, addressId, page);
        }
    }

    /**
     * @see [AServer.getFeedbacks]
     */

    public static final class GetFeedbacksSuccessEvent {

        /**
         * Copied from the request's hash, not from the response.
         */
        public int hash;
        public AFeedback response;

        public GetFeedbacksSuccessEvent(int hash, AFeedback response) {
            this.hash = hash;
            this.response = response;
        }
    }

    public static final class GetFeedbacksFailureEvent extends ErrorEvent {

        /**
         * Request's hash, set even on transport errors, where every ErrorEvent field stays at its
         * default.
         */
        public int hash;

        public GetFeedbacksFailureEvent(int hash, Response<?> response) {
            super(response);
            this.hash = hash;
        }
    }

    /**
     * event is effectively final, so the anonymous callback can capture it and read event.hash
     * when the reply arrives, long after this method has returned.
     */
    @Subscribe
    public void getFeedbacks(GetFeedbacksEvent event) {

        server.getFeedbacks(authHeader, event.addressId, event.page).enqueue(new Callback<AFeedback>() {
            @Override
            public final void onResponse(Call<AFeedback> call, Response<AFeedback> response) {
                eventBus.post(response.isSuccessful() ? new GetFeedbacksSuccessEvent(event.hash, response.body()) : new GetFeedbacksFailureEvent(event.hash, response));
            }

            @Override
            public final void onFailure(Call<AFeedback> call, Throwable t) {
                eventBus.post(new GetFeedbacksFailureEvent(event.hash, null));
            }
        });
    }

    /**
     * Marks one feedback entry, identified by id, as viewed for an address.
     */
    public static final class SetFeedbackViewedEvent {

        public int addressId;
        public int id;

        public SetFeedbackViewedEvent(int addressId, int id) {
            this.addressId = addressId;
            this.id = id;
        }
    }

    public static final class SetFeedbackViewedSuccessEvent {

        public SetFeedbackViewedSuccessEvent() {
        }
    }

    public static final class SetFeedbackViewedFailureEvent extends ErrorEvent {

        public SetFeedbackViewedFailureEvent(Response<?> response) {
            super(response);
        }
    }

    @Subscribe
    public void setFeedbackViewed(SetFeedbackViewedEvent event) {

        // Body holds id and is_new set to 0; the feedback id goes in the body rather than as a
        // separate call argument.
        JsonObject body = new JsonObject();
        body.addProperty("id", event.id);
        body.addProperty("is_new", 0);

        server.setFeedbackViewed(authHeader, event.addressId, body).enqueue(new Callback<Void>() {
            @Override
            public final void onResponse(Call<Void> call, Response<Void> response) {
                eventBus.post(response.isSuccessful() ? new SetFeedbackViewedSuccessEvent() : new SetFeedbackViewedFailureEvent(response));
            }

            @Override
            public final void onFailure(Call<Void> call, Throwable t) {
                eventBus.post(new SetFeedbackViewedFailureEvent(null));
            }
        });
    }

    /**
     * Base of every failure event. Its three public fields are filled only in this constructor,
     * from the status code and two response headers.
     */
    public static class ErrorEvent {

        // <editor-fold defaultstate="collapsed" desc="Error fields">
        public int code;
        /**
         * Parsed from the Error-Code header; it stays 0 when the header is absent or not a valid
         * int.
         */
        public int errorCode;
        /**
         * Raw Error-Message header value; it stays null when the header is absent.
         */
        public String message;
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Constructor">
        public ErrorEvent(Response<?> response) {
            // Everything sits in one try block, so any exception leaves the remaining fields at
            // their defaults. With a null response, as posted from each onFailure, response.code()
            // throws at once and all three stay 0, 0 and null. A 503 with Error-Message "x" and
            // Error-Code "17" gives code 503, message "x", errorCode 17, and an Error-Code of
            // "abc" gives 503, "x", 0.
            try {
                this.code = response.code();

                if (response.headers() != null)
                {
                    // A missing header passes null to Integer.valueOf, which throws
                    // NumberFormatException. Code and message are already set by then. For
                    // example, an HTTP 400 response with no error headers gives code 400,
                    // errorCode 0 and message null.
                    this.message = response.headers().get("Error-Message");
                    // Surrounding spaces, or a value beyond int range such as 3000000000, also
                    // throw NumberFormatException and leave errorCode at 0; the boxed result is
                    // unboxed into the int field.
                    this.errorCode = Integer.valueOf(response.headers().get("Error-Code"));
                }
            }
            catch (Exception ignored) { }
        }
        // </editor-fold>

    }

}
