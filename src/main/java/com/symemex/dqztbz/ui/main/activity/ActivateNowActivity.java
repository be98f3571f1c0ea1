/*
 * Lets the user pick one of three plan cards and a payment option, loads the plans from the
 * server, and on activate creates an order and pays it. The shared state is products, filled by
 * showProducts, plus plan and wechat, which only choose sets. Card i buys products.get(i), so the
 * server's list order decides what each card sells. Each network or payment step is subscribed
 * with its work on the io scheduler and its result on the main thread, where views and toasts are
 * touched.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.fentetix.common.ui.WebBrowerActivity;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.bean.OrderBean;
import com.symemex.dqztbz.bean.ProductBean;
import com.symemex.dqztbz.bean.ProductListResponse;
import com.symemex.dqztbz.databinding.ActivityActivateNowBinding;

import java.util.ArrayList;
import java.util.List;

import app.device.DeviceInfo;
import app.pay.PaymentResultHandler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import network.ApiResultHandler;
import oaid.OaidCallback;
import prefs.PrefHelper;

/**
 * The VIP purchase screen: the server's plans (annual, monthly, lifetime cards in list order), the plan
 * and payment choice, and "activate": an order from the server, paid with Alipay's PayTask, whose result
 * goes to PaymentResultHandler.
 */
public class ActivateNowActivity extends AppCompatActivity {
    public ActivityActivateNowBinding binding;
    /**
     * Stays empty until the list request succeeds; index i matches the i-th card.
     */
    public final List<ProductBean> products = new ArrayList<>();
    /**
     * Index 0 to 2 of the highlighted card, checked against products.size() before use.
     */
    private int plan;
    /**
     * True when the wechat option is chosen; activate stops there with a toast.
     */
    private boolean wechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivateNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        LinearLayout[] cards = {binding.llNd, binding.llYd, binding.llZs};
        for (int i = 0; i < cards.length; i++) {
            int index = i;
            // index is a per-iteration copy for the lambda; changing the card keeps the current
            // payment choice.
            cards[i].setOnClickListener(v -> choose(index, wechat));
        }
        // Switching payment keeps the current plan.
        binding.llAlipay.setOnClickListener(v -> choose(plan, false));
        binding.llWechat.setOnClickListener(v -> choose(plan, true));
        binding.toActivate.setOnClickListener(v -> activate());
        binding.tvHyxy.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebBrowerActivity.class);
            intent.putExtra("url", DeviceInfo.getBaseUrl(this) + getString(R.string.member_agreement_path));
            startActivity(intent);
        });
        // Highlights the first card and the alipay option before any data arrives, so the screen
        // opens with a selection shown.
        choose(0, false);
        // A failed request only shows vip_load_failed, leaving products empty.
        ApiResultHandler.handle(ApiClient.getService().getProductList(getPackageName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), this)
                .subscribe(this::showProducts, e -> Toast.makeText(this, R.string.vip_load_failed, Toast.LENGTH_SHORT).show());
    }

    private void showProducts(ProductListResponse response) {
        products.clear();
        // A null data or list leaves products empty, so activate later reports the load failure.
        if (response.getData() != null && response.getData().getList() != null) {
            products.addAll(response.getData().getList());
        }
        TextView[][] texts = {
                {binding.ndNdhy, binding.ndMoney, binding.ndOriginalPrice, binding.ndSign},
                {binding.ydYdhy, binding.ydMoney, binding.ydOriginalPrice, binding.ydSign},
                {binding.zsZshy, binding.zsMoney, binding.zsOriginalPrice, binding.zsSign}};
        // Fills at most three cards. With two products, the third card keeps its layout text.
        for (int i = 0; i < texts.length && i < products.size(); i++) {
            ProductBean product = products.get(i);
            texts[i][0].setText(product.getProduct_subject());
            texts[i][1].setText(product.getAmount());
            texts[i][2].setText(product.getProduct_desc());
            texts[i][3].setText("¥");
        }
    }

    private void choose(int plan, boolean wechat) {
        this.plan = plan;
        this.wechat = wechat;
        LinearLayout[] cards = {binding.llNd, binding.llYd, binding.llZs};
        for (int i = 0; i < cards.length; i++) {
            cards[i].setBackgroundResource(i == plan ? R.drawable.bg_btn_on : R.drawable.bg_btn_off);
        }
        binding.ivAlipay.setImageResource(wechat ? R.drawable.ic_switch_off : R.drawable.ic_switch_on);
        binding.ivWechat.setImageResource(wechat ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }

    private void activate() {
        // Covers both an unloaded list and a card with no product. For example, plan 2 with two
        // products gives 2 >= 2, which shows the toast.
        if (plan >= products.size()) {
            Toast.makeText(this, R.string.vip_load_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        if (wechat) {
            Toast.makeText(this, R.string.vip_wechat_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        ProductBean product = products.get(plan);
        // The order is built from the user id in PrefHelper, the product's class, and its pay type
        // sent as a string.
        ApiResultHandler.handle(ApiClient.getService()
                .createOrder(PrefHelper.getUserId(), product.getProduct_class(), String.valueOf(product.getPay_type()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), this)
                .subscribe(res -> {
                    // Any code other than 200, or a 200 with no data, shows the server's msg. Only
                    // a 200 with data goes on to pay.
                    if (res.getCode() != 200 || res.getData() == null) {
                        Toast.makeText(this, res.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        pay(res.getData());
                    }
                }, e -> Toast.makeText(this, R.string.vip_load_failed, Toast.LENGTH_SHORT).show());
    }

    /** PayTask blocks until the user leaves the pay page, so it runs off the main thread. */
    private void pay(OrderBean order) {
        // fromCallable defers payV2 until subscription on the io scheduler. Errors are only
        // printed, so a failed payment call shows nothing to the user.
        ApiResultHandler.handle(Single.fromCallable(() -> new PayTask(this).payV2(order.getOrder_str(), true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), this)
                .subscribe(result -> new PaymentResultHandler(result, new OaidCallback(this, order.getOrder_id())).handle(),
                        Throwable::printStackTrace);
    }
}
