/*
 * Each public method forwards its arguments unchanged to one POST on the Retrofit interface and
 * returns the response as an RxJava Observable. Nothing is sent until someone subscribes, and no
 * call chooses a thread, so callers such as LoginService pick the schedulers. The log-in calls
 * flatten a Device into model, OS, app-version and Android-id fields. Most other calls need the
 * uid and sessionId a log-in returned. The instance is a lazily built singleton, so every caller
 * shares one Retrofit client.
 */
package io.miviria.app.android.data;

import com.google.gson.JsonArray;

import java.util.List;

import io.miviria.app.android.service.http.item.DeviceListItem;
import io.miviria.app.android.service.http.item.LoginItem;
import io.miviria.app.android.service.http.item.MarketItem;
import io.miviria.app.android.service.http.item.NotifyItem;
import io.miviria.app.android.service.http.item.ProfitLossItem;
import io.miviria.app.android.service.http.item.ResultItem;
import io.miviria.app.android.service.http.item.SendInfoItem;
import io.miviria.app.android.service.http.item.TradeListItem;
import io.miviria.app.android.service.http.item.UserInfoItem;
import io.miviria.app.android.service.http.item.WalletDetailItem;
import io.miviria.app.android.service.http.item.WalletItem;
import io.miviria.app.android.view.adapater.Item.TradePendingItem;
import io.miviria.app.android.view.domain.Device;
import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every call to the exchange's API server. The server's address is the system property
 * miviria.api, read once.
 */
public class DataRepository {

    interface Api {
        @FormUrlEncoded @POST("api/login")
        Observable<ResultItem<LoginItem>> login(@Field("userId") String userId, @Field("userPw") String userPw, @Field("ip") String ip,
                @Field("model") String model, @Field("os") String os, @Field("app") String app, @Field("androidId") String androidId);

        @FormUrlEncoded @POST("api/autologin")
        Observable<ResultItem<LoginItem>> autologin(@Field("userId") String userId, @Field("uid") String uid, @Field("sessionId") String sessionId,
                @Field("ip") String ip, @Field("model") String model, @Field("os") String os, @Field("app") String app, @Field("androidId") String androidId);

        @FormUrlEncoded @POST("api/snsLogin")
        Observable<ResultItem<LoginItem>> snsLogin(@Field("userId") String email, @Field("type") String type, @Field("ip") String ip,
                @Field("model") String model, @Field("os") String os, @Field("app") String app, @Field("androidId") String androidId);

        @FormUrlEncoded @POST("api/checkId")
        Observable<ResultItem<Object>> checkId(@Field("userId") String userId);

        @FormUrlEncoded @POST("api/register")
        Observable<ResultItem<Object>> register(@Field("userId") String userId, @Field("nick") String nick, @Field("userPw") String userPw,
                @Field("mobile") String mobile, @Field("recomm") String recomm);

        @POST("api/market")
        Observable<ResultItem<List<MarketItem>>> getMarketList();

        @FormUrlEncoded @POST("api/userInfo")
        Observable<ResultItem<UserInfoItem>> getUserInfo(@Field("uid") String uid, @Field("sessionId") String sessionId);

        @FormUrlEncoded @POST("api/wallet")
        Observable<ResultItem<List<WalletItem>>> getWalletList(@Field("uid") String uid, @Field("sessionId") String sessionId);

        @FormUrlEncoded @POST("api/walletDetail")
        Observable<ResultItem<WalletDetailItem>> getWalletDetail(@Field("uid") String uid, @Field("sessionId") String sessionId, @Field("symbol") String symbol);

        @FormUrlEncoded @POST("api/sendInfo")
        Observable<ResultItem<SendInfoItem>> getSendInfo(@Field("uid") String uid, @Field("sessionId") String sessionId, @Field("symbol") String symbol);

        @FormUrlEncoded @POST("api/send")
        Observable<ResultItem<Object>> send(@Field("uid") String uid, @Field("sessionId") String sessionId, @Field("symbol") String symbol,
                @Field("address") String address, @Field("qty") String qty, @Field("speed") int speed);

        /**
         * Gson parses this body into a bare JsonArray instead of a ResultItem, so there is no isOk
         * or message to check.
         */
        @FormUrlEncoded @POST("api/favorite")
        Observable<JsonArray> getFavorite(@Field("uid") String uid, @Field("sessionId") String sessionId);

        /**
         * An Observable of String is decoded by the scalars converter, which hands the body back
         * as plain text.
         */
        @FormUrlEncoded @POST("api/setFav")
        Observable<String> setFav(@Field("uid") String uid, @Field("sessionId") String sessionId, @Field("symbol") String symbol, @Field("action") String action);

        @FormUrlEncoded @POST("api/notify")
        Observable<ResultItem<List<NotifyItem>>> getNotifyList(@Field("uid") String uid, @Field("sessionId") String sessionId);

        @FormUrlEncoded @POST("api/pending")
        Observable<ResultItem<List<TradePendingItem>>> getPendingList(@Field("uid") String uid, @Field("sessionId") String sessionId, @Field("symbol") String symbol);

        @FormUrlEncoded @POST("api/cancel")
        Observable<ResultItem<Object>> cancelOrders(@Field("uid") String uid, @Field("sessionId") String sessionId, @Field("orderIds") String orderIds);

        @FormUrlEncoded @POST("api/tradeList")
        Observable<ResultItem<List<TradeListItem>>> getTradeList(@Field("uid") String uid, @Field("sessionId") String sessionId,
                @Field("sd") String sd, @Field("ed") String ed, @Field("type") String type, @Field("symbol") String symbol);

        @FormUrlEncoded @POST("api/profitLoss")
        Observable<ResultItem<ProfitLossItem>> getProfitLoss(@Field("uid") String uid, @Field("sessionId") String sessionId, @Field("sd") String sd, @Field("ed") String ed);

        @FormUrlEncoded @POST("api/devices")
        Observable<ResultItem<List<DeviceListItem>>> getDeviceList(@Field("uid") String uid, @Field("sessionId") String sessionId);
    }

    /**
     * Built on the first getInstance call and kept for the life of the process.
     */
    private static DataRepository instance;

    private final Api api;

    private DataRepository() {
        // Scalars is added before Gson because Retrofit asks converters in order: String results
        // are then read as raw text, and every other type falls through to Gson. A miviria.api
        // value must end in a slash, or the Retrofit builder throws.
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("miviria.api", "https://api.exchange-host.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * synchronized so two threads making the first call at the same time cannot build two clients.
     */
    public static synchronized DataRepository getInstance() {
        if (instance == null) {
            instance = new DataRepository();
        }
        return instance;
    }

    public Observable<ResultItem<LoginItem>> login(String userId, String userPw, String ip, Device device) {
        // Unpacks the Device into the four device fields the server takes; a null device throws
        // here, before any request is made.
        return api.login(userId, userPw, ip, device.getModel(), device.getOsVersion(), device.getAppVersion(), device.getAndroidId());
    }

    public Observable<ResultItem<LoginItem>> autologin(String userId, String uid, String sessionId, String ip, Device device) {
        // Sends the saved uid and sessionId in place of a password, so the server checks the
        // existing session.
        return api.autologin(userId, uid, sessionId, ip, device.getModel(), device.getOsVersion(), device.getAppVersion(), device.getAndroidId());
    }

    public Observable<ResultItem<LoginItem>> snsLogin(String email, String type, String ip, Device device) {
        // type is the provider name, because SocialFactory passes SocialType.name(), for example
        // GOOGLE.
        return api.snsLogin(email, type, ip, device.getModel(), device.getOsVersion(), device.getAppVersion(), device.getAndroidId());
    }

    public Observable<ResultItem<Object>> checkId(String userId) {
        return api.checkId(userId);
    }

    public Observable<ResultItem<Object>> register(String userId, String nick, String userPw, String mobile, String recomm) {
        return api.register(userId, nick, userPw, mobile, recomm);
    }

    public Observable<ResultItem<List<MarketItem>>> getMarketList() {
        return api.getMarketList();
    }

    public Observable<ResultItem<UserInfoItem>> getUserInfo(String uid, String sessionId) {
        return api.getUserInfo(uid, sessionId);
    }

    public Observable<ResultItem<List<WalletItem>>> getWalletList(String uid, String sessionId) {
        return api.getWalletList(uid, sessionId);
    }

    public Observable<ResultItem<WalletDetailItem>> getWalletDetail(String uid, String sessionId, String symbol) {
        return api.getWalletDetail(uid, sessionId, symbol);
    }

    public Observable<ResultItem<SendInfoItem>> getSendInfo(String uid, String sessionId, String symbol) {
        return api.getSendInfo(uid, sessionId, symbol);
    }

    /**
     * speed: index of the fee in SendInfoItem.getFees().
     */
    public Observable<ResultItem<Object>> send(String uid, String sessionId, String symbol, String address, String qty, int speed) {
        // The index is sent as a number field; for example, speed 2 picks the third fee that
        // getSendInfo listed for the same symbol.
        return api.send(uid, sessionId, symbol, address, qty, speed);
    }

    public Observable<JsonArray> getFavorite(String uid, String sessionId) {
        return api.getFavorite(uid, sessionId);
    }

    /**
     * action "N" adds the favourite, "D" removes it; the answer is "OK" or the refusal.
     */
    public Observable<String> setFav(String uid, String sessionId, String symbol, String action) {
        return api.setFav(uid, sessionId, symbol, action);
    }

    public Observable<ResultItem<List<NotifyItem>>> getNotifyList(String uid, String sessionId) {
        return api.getNotifyList(uid, sessionId);
    }

    /**
     * symbol "" lists the open orders of every coin.
     */
    public Observable<ResultItem<List<TradePendingItem>>> getPendingList(String uid, String sessionId, String symbol) {
        return api.getPendingList(uid, sessionId, symbol);
    }

    /**
     * orderIds: the ids to cancel, joined by ",".
     */
    public Observable<ResultItem<Object>> cancelOrders(String uid, String sessionId, String orderIds) {
        // For example, orders 12 and 15 are sent as the single field value 12,15.
        return api.cancelOrders(uid, sessionId, orderIds);
    }

    /**
     * sd, ed: yyyyMMdd; type "", "buy" or "sell"; symbol "" for every coin.
     */
    public Observable<ResultItem<List<TradeListItem>>> getTradeList(String uid, String sessionId, String sd, String ed, String type, String symbol) {
        return api.getTradeList(uid, sessionId, sd, ed, type, symbol);
    }

    public Observable<ResultItem<ProfitLossItem>> getProfitLoss(String uid, String sessionId, String sd, String ed) {
        return api.getProfitLoss(uid, sessionId, sd, ed);
    }

    public Observable<ResultItem<List<DeviceListItem>>> getDeviceList(String uid, String sessionId) {
        return api.getDeviceList(uid, sessionId);
    }
}
