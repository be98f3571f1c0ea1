/*
 * Retrofit declaration of the backend endpoints, resolved against ApiFactory's base URL. POST
 * methods send a JSON body through the Gson converter, and GET methods send only query parameters.
 * Each method returns an RxJava Single, so a request starts only when the Single is subscribed.
 * Every method except submitLogin parses its response into a ResultBean.
 */
package net.ellazo;

import com.fentetix.common.model.AdData;
import com.fentetix.common.model.AppDevices;
import com.fentetix.common.model.AppInfoBean;
import com.fentetix.common.model.DeviceAppListBody;
import com.fentetix.common.model.FeedbackConfigBean;
import com.fentetix.common.model.FuncData;
import com.fentetix.common.model.Login;
import com.fentetix.common.model.ResultBean;
import com.fentetix.common.model.SmsCode;
import com.fentetix.common.net.bean.EventLog;
import com.fentetix.common.net.bean.Feedback;
import com.fentetix.common.net.bean.StartEventLog;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The SmsCode object is serialized by Gson as the request body.
     */
    @POST("api/login/sendCode")
    Single<ResultBean<String>> sendSmsCode(@Body SmsCode smsCode);

    /**
     * Returns the raw response text through the scalars converter; the caller does any parsing.
     */
    @POST("api/login/submit")
    Single<String> submitLogin(@Body Login login);

    /**
     * Retrofit leaves out a query parameter whose value is null, so null arguments drop from the
     * URL instead of being sent empty.
     */
    @GET("api/app/deviceInfo")
    Single<ResultBean<String>> getDeviceAppInfo(@Query("pkg_name") String pkgName,
                                                @Query("oaid") String oaid,
                                                @Query("an_id") String androidId,
                                                @Query("channel") String channel
    );

    /**
     * blackCheck is sent as a String, so the caller chooses its exact text.
     */
    @GET("api/app/info")
    Single<ResultBean<AppInfoBean>> getAppInfo(@Query("pkg_name") String pkgName,
                                               @Query("channel") String channel,
                                               @Query("app_version") String appVersion,
                                               @Query("is_black_check") String blackCheck);

    @GET("api/config/getFuncConfig")
    Single<ResultBean<FuncData>> getFuncConfig(@Query("pkg_name") String pkgName,
                                               @Query("channel") String channel,
                                               @Query("app_version") String appVersion,
                                               @Query("oaid") String oaid,
                                               @Query("an_id") String androidId,
                                               @Query("is_black_check") String blackCheck,
                                               @Query("user_id") String userId);

    /**
     * Keyed by app_alias instead of the pkg_name used by the other config calls.
     */
    @GET("api/config/getFeedbackConfig")
    Single<ResultBean<FeedbackConfigBean>> getFeedbackConfig(@Query("app_alias") String appAlias,
                                                             @Query("channel") String channel,
                                                             @Query("oaid") String oaid);

    /**
     * The oaid argument goes out as device_id and appVersion as version. The other config calls
     * use oaid and app_version.
     */
    @GET("api/config/getAdConfig/v2")
    Single<ResultBean<AdData>> getAdConfig(@Query("pkg_name") String pkgName,
                                           @Query("channel") String channel,
                                           @Query("version") String appVersion,
                                           @Query("device_id") String oaid,
                                           @Query("an_id") String androidId,
                                           @Query("is_vpn") String vpn,
                                           @Query("is_black_check") String blackCheck,
                                           @Query("user_id") String userId
    );

    /**
     * The whole DeviceAppListBody is serialized as JSON.
     */
    @POST("api/black/appList")
    Single<ResultBean<String>> submitDeviceAppList(@Body DeviceAppListBody appListBody);

    @POST("api/feedback/submit")
    Single<ResultBean<String>> submitFeedback(@Body Feedback feedback);

    @POST("api/adEvent/submitEvent")
    Single<ResultBean<String>> submitEvent(@Body EventLog eventLog);

    /**
     * Same path as submitEvent, but it sends a StartEventLog and parses the reply as
     * ResultBean<AppDevices>.
     */
    @POST("api/adEvent/submitEvent")
    Single<ResultBean<AppDevices>> submitStartEvent(@Body StartEventLog startEventLog);

}
