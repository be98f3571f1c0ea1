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

import httpapi.BodyParam;
import httpapi.HttpGet;
import httpapi.HttpPost;
import httpapi.QueryParam;

/**
 * Paths are relative; createService requires the base URL to end in '/'. Each call returns a
 * Single that yields one result or one error. All query values are strings, including flags such
 * as is_black_check.
 */
public interface ApiService {

    @HttpPost("api/login/sendCode")
    Single<ResultBean<String>> sendSmsCode(@BodyParam SmsCode smsCode);

    /**
     * Unlike the other calls, login yields a raw String, not a ResultBean.
     */
    @HttpPost("api/login/submit")
    Single<String> submitLogin(@BodyParam Login login);

    /**
     * Wire names differ from the parameter names: androidId is sent as an_id.
     */
    @HttpGet("api/app/deviceInfo")
    Single<ResultBean<String>> getDeviceAppInfo(@QueryParam("pkg_name") String pkgName,
                                                @QueryParam("oaid") String oaid,
                                                @QueryParam("an_id") String androidId,
                                                @QueryParam("channel") String channel
    );

    @HttpGet("api/app/info")
    Single<ResultBean<AppInfoBean>> getAppInfo(@QueryParam("pkg_name") String pkgName,
                                               @QueryParam("channel") String channel,
                                               @QueryParam("app_version") String appVersion,
                                               @QueryParam("is_black_check") String blackCheck);

    @HttpGet("api/config/getFuncConfig")
    Single<ResultBean<FuncData>> getFuncConfig(@QueryParam("pkg_name") String pkgName,
                                               @QueryParam("channel") String channel,
                                               @QueryParam("app_version") String appVersion,
                                               @QueryParam("oaid") String oaid,
                                               @QueryParam("an_id") String androidId,
                                               @QueryParam("is_black_check") String blackCheck,
                                               @QueryParam("user_id") String userId);

    @HttpGet("api/config/getFeedbackConfig")
    Single<ResultBean<FeedbackConfigBean>> getFeedbackConfig(@QueryParam("app_alias") String appAlias,
                                                             @QueryParam("channel") String channel,
                                                             @QueryParam("oaid") String oaid);

    /**
     * Here the app version goes under "version", not "app_version", and the oaid parameter is sent
     * as device_id.
     */
    @HttpGet("api/config/getAdConfig/v2")
    Single<ResultBean<AdData>> getAdConfig(@QueryParam("pkg_name") String pkgName,
                                           @QueryParam("channel") String channel,
                                           @QueryParam("version") String appVersion,
                                           @QueryParam("device_id") String oaid,
                                           @QueryParam("an_id") String androidId,
                                           @QueryParam("is_vpn") String vpn,
                                           @QueryParam("is_black_check") String blackCheck,
                                           @QueryParam("user_id") String userId
    );

    @HttpPost("api/black/appList")
    Single<ResultBean<String>> submitDeviceAppList(@BodyParam DeviceAppListBody appListBody);

    @HttpPost("api/feedback/submit")
    Single<ResultBean<String>> submitFeedback(@BodyParam Feedback feedback);

    @HttpPost("api/adEvent/submitEvent")
    Single<ResultBean<String>> submitEvent(@BodyParam EventLog eventLog);

    /**
     * This posts to the same endpoint as submitEvent. Only the body type and the response model
     * differ.
     */
    @HttpPost("api/adEvent/submitEvent")
    Single<ResultBean<AppDevices>> submitStartEvent(@BodyParam StartEventLog startEventLog);

}
