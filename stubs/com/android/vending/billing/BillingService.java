package com.android.vending.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Google Play's in-app billing service (IInAppBillingService, version 3), bound by the app's
 * IabHelper. It sells the products of its catalogue, but nobody can pay here: its purchase screen ends
 * cancelled (BILLING_RESPONSE_RESULT_USER_CANCELED) unless the account holds the product, which only
 * addPurchase (a test's own call) gives it. An account's purchases are kept in this device's preferences.
 */
public class BillingService extends Service {

    private static final Map<String, String> PRICES = Collections.singletonMap("remove_ads", "$5.99");

    /** The user of this device pays for the product sku of the app of context. */
    public static void addPurchase(Context context, String sku) {
        JsonObject purchase = new JsonObject();
        // The purchase record has no developerPayload field, whereas Play puts the payload passed
        // to getBuyIntent into it.
        purchase.addProperty("orderId", "GPA." + UUID.randomUUID());
        purchase.addProperty("packageName", context.getPackageName());
        purchase.addProperty("productId", sku);
        purchase.addProperty("purchaseTime", System.currentTimeMillis());
        purchase.addProperty("purchaseState", 0);
        purchase.addProperty("purchaseToken", UUID.randomUUID().toString());
        purchases(context, context.getPackageName()).edit().putString(sku, purchase.toString()).commit();
    }

    private static SharedPreferences purchases(Context context, String packageName) {
        return context.getSharedPreferences("play_purchases_" + packageName, Context.MODE_PRIVATE);
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new IInAppBillingService.Stub() {
            @Override
            public int isBillingSupported(int apiVersion, String packageName, String type) {
                return apiVersion >= 3 && "inapp".equals(type) ? 0 : 3;
            }

            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                ArrayList<String> details = new ArrayList<>();
                for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
                    if (PRICES.containsKey(sku)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("productId", sku);
                        // Each detail holds only productId, type and price; Play's details also
                        // carry fields such as title, description and price_amount_micros.
                        item.addProperty("type", type);
                        item.addProperty("price", PRICES.get(sku));
                        details.add(item.toString());
                    }
                }
                Bundle bundle = response(0);
                bundle.putStringArrayList("DETAILS_LIST", details);
                return bundle;
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
                if (!PRICES.containsKey(sku)) {
                    return response(4);
                }
                if (purchases(BillingService.this, packageName).contains(sku)) {
                    return response(7);
                }
                Intent screen = new Intent(BillingService.this, PurchaseScreen.class)
                        .putExtra("packageName", packageName).putExtra("sku", sku);
                Bundle bundle = response(0);
                bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(BillingService.this, 0, screen,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                return bundle;
            }

            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
                ArrayList<String> skus = new ArrayList<>();
                ArrayList<String> data = new ArrayList<>();
                // Lists every stored purchase whatever the type asked for, in one page with no
                // INAPP_DATA_SIGNATURE_LIST or continuation token, unlike Play.
                for (Map.Entry<String, ?> purchase : purchases(BillingService.this, packageName).getAll().entrySet()) {
                    skus.add(purchase.getKey());
                    data.add((String) purchase.getValue());
                }
                Bundle bundle = response(0);
                bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
                bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
                return bundle;
            }
        };
    }

    /** Play's purchase screen: it ends with the purchase if the account holds the product, else cancelled. */
    public static class PurchaseScreen extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String purchase = purchases(this, getIntent().getStringExtra("packageName"))
                    .getString(getIntent().getStringExtra("sku"), null);
            // The result has no INAPP_DATA_SIGNATURE, which Play's purchase result includes
            // alongside the purchase data.
            Intent result = new Intent().putExtra("RESPONSE_CODE", purchase == null ? 1 : 0)
                    .putExtra("INAPP_PURCHASE_DATA", purchase);
            setResult(purchase == null ? RESULT_CANCELED : RESULT_OK, result);
            finish();
        }
    }
}
