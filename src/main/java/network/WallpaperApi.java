package network;

import com.fentetix.common.model.AppDevices;
import com.fentetix.common.model.ResultBean;
import com.fentetix.common.net.bean.StartEventLog;
import com.symemex.dqztbz.bean.OrderBean;
import com.symemex.dqztbz.bean.ProductListResponse;
import com.symemex.dqztbz.bean.VipInfoBean;
import com.symemex.dqztbz.bean.WallpaperBean;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The app's own calls: the wallpaper lists, the VIP plans, orders and state, and the start event. */
public interface WallpaperApi {

    /** type "1" static wallpapers, "2" avatars, "3" memes, "4" keyboard skins, "5" dynamic; category "0" is all. */
    @GET("api/wallpaper/list")
    Single<WallpaperBean> getWallpaperList(@Query("user_id") String userId,
                                           @Query("pkg_name") String pkgName,
                                           @Query("type") String type,
                                           @Query("category_id") String categoryId,
                                           @Query("page") String page,
                                           @Query("page_size") String pageSize);

    /** is_collect "1" puts the wallpaper in the user's collection, "0" takes it out. */
    @POST("api/wallpaper/collect")
    Single<ResultBean<String>> collect(@Query("user_id") String userId,
                                       @Query("id") String id,
                                       @Query("is_collect") String isCollect);

    @GET("api/pay/productList")
    Single<ProductListResponse> getProductList(@Query("pkg_name") String pkgName);

    /** pay_type 1 Alipay; data.order_str goes to the pay SDK, data.order_id back with reportPaySuccess. */
    @POST("api/pay/createOrder")
    Single<ResultBean<OrderBean>> createOrder(@Query("user_id") String userId,
                                              @Query("product_class") String productClass,
                                              @Query("pay_type") String payType);

    @GET("api/vip/info")
    Single<ResultBean<VipInfoBean>> getVipInfo(@Query("user_id") String userId);

    @POST("api/pay/success")
    Single<String> reportPaySuccess(@Query("user_id") String userId,
                                    @Query("oaid") String oaid,
                                    @Query("device_id") String deviceId,
                                    @Query("order_no") String orderNo);

    /** The same call as ApiService.submitStartEvent. */
    @POST("api/adEvent/submitEvent")
    Single<ResultBean<AppDevices>> uploadStartEvent(@Body StartEventLog startEventLog);
}
