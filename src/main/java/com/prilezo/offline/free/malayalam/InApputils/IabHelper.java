/*
 * Wraps Google Play's in-app billing service, bound through AIDL, for one-time products of type
 * inapp. startSetup must run first: it binds the service and stores it in mService once connected,
 * and every query and the purchase flow call through mService. launchPurchaseFlow remembers the
 * request code, the product and the listener, and handleActivityResult uses them when the purchase
 * screen returns to the activity. Listeners get IabResult codes, either Play's own response codes
 * or the negative codes below for errors on the device; the query methods throw IabException
 * instead. dispose unbinds the service.
 */
package com.prilezo.offline.free.malayalam.InApputils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.google.gson.Gson;
import com.prilezo.offline.free.malayalam.AppPurchaseDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Provides convenience methods for in-app billing (Google Play's billing service, API version 3):
 * set-up, a product's price, the purchase flow and the products the user owns.
 */
public class IabHelper {
    /**
     * Play's billing response codes; the negative values are this helper's own codes for errors
     * raised on the device.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    private static final String ITEM_TYPE_INAPP = "inapp";
    private static final String RESPONSE_CODE = "RESPONSE_CODE";
    private static final String RESPONSE_GET_SKU_DETAILS_LIST = "DETAILS_LIST";
    private static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    private static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    private static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    private static final String GET_SKU_DETAILS_ITEM_LIST = "ITEM_ID_LIST";

    private Context mContext;
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;

    /**
     * Set by launchPurchaseFlow and read by handleActivityResult, so only one purchase flow is
     * tracked at a time; a second launch replaces the first one's listener.
     */
    private int mRequestCode;
    private String mPurchasingSku;
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public IabHelper(Context ctx) {
        // Keeps the application context so that binding the service does not hold on to an
        // activity.
        mContext = ctx.getApplicationContext();
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result);
    }

    /** Binds Google Play's billing service; the listener hears whether in-app billing is supported. */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        // The explicit package makes the intent resolve only to Play's own service.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // When no service answers the intent, setup fails at once with BILLING_UNAVAILABLE and
        // nothing is bound.
        if (mContext.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty()) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
            return;
        }
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                mService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder arrives on the main thread some time after bindService; only from
                // here on can the query methods use mService.
                mService = IInAppBillingService.Stub.asInterface(service);
                try {
                    // API version 3; a response of 0 makes the IabResult a success, and any other
                    // code is reported as a failure carrying Play's code.
                    int response = mService.isBillingSupported(3, mContext.getPackageName(), ITEM_TYPE_INAPP);
                    listener.onIabSetupFinished(new IabResult(response, "Setup finished."));
                } catch (RemoteException e) {
                    listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
                }
            }
        };
        // BIND_AUTO_CREATE starts the service if needed; the listener hears back later, from
        // onServiceConnected.
        mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
    }

    public void dispose() {
        // Unbinds only if startSetup got as far as binding; when no service was found, no
        // connection was made.
        if (mServiceConn != null) {
            mContext.unbindService(mServiceConn);
        }
    }

    /** The price of the product sku, formatted by Google Play; empty if Play does not offer it. */
    public String querySkuPrice(String sku) throws IabException {
        Bundle querySkus = new Bundle();
        // getSkuDetails takes a list of ids; here the list holds only sku.
        querySkus.putStringArrayList(GET_SKU_DETAILS_ITEM_LIST, new ArrayList<>(Collections.singletonList(sku)));
        try {
            Bundle skuDetails = mService.getSkuDetails(3, mContext.getPackageName(), ITEM_TYPE_INAPP, querySkus);
            int response = skuDetails.getInt(RESPONSE_CODE);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "Error refreshing inventory (querying prices of items).");
            }
            List<String> details = skuDetails.getStringArrayList(RESPONSE_GET_SKU_DETAILS_LIST);
            // Play returns one JSON string for each product it found, and only one was asked for;
            // its price field is already formatted with the currency, for example "$5.99".
            return details.isEmpty() ? "" : new JSONObject(details.get(0)).getString("price");
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while querying prices.", e);
        } catch (JSONException e) {
            throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while querying prices.", e);
        }
    }

    /** The products the user owns. */
    public List<String> queryOwnedSkus() throws IabException {
        try {
            // A null continuation token means only the first page of purchases is read.
            Bundle ownedItems = mService.getPurchases(3, mContext.getPackageName(), ITEM_TYPE_INAPP, null);
            int response = ownedItems.getInt(RESPONSE_CODE);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "Error refreshing inventory (querying owned items).");
            }
            // INAPP_PURCHASE_ITEM_LIST holds the product ids of the items the user owns.
            return ownedItems.getStringArrayList(RESPONSE_INAPP_ITEM_LIST);
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
        }
    }

    /** Starts Google Play's purchase screen for sku; its result comes back through handleActivityResult. */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        try {
            // An empty developer payload is sent; the buy intent's response code decides whether
            // Play's screen opens at all, and a code such as ITEM_ALREADY_OWNED goes straight to
            // the listener.
            Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, "");
            int response = buyIntentBundle.getInt(RESPONSE_CODE);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item."));
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // Stored before the screen starts so that handleActivityResult can match the request
            // code and check the product.
            mRequestCode = requestCode;
            mPurchasingSku = sku;
            mPurchaseListener = listener;
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException | RemoteException e) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Failed to start the purchase flow."));
        }
    }

    /** Hands the purchase screen's result to the purchase flow's listener; other results are left alone. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores results of other requests, such as the activity's own startActivityForResult
        // calls.
        if (requestCode != mRequestCode) {
            return;
        }
        // Starts as a failure; only RESULT_OK with an OK response code and purchase data for the
        // same product turns it into a success.
        IabResult result = new IabResult(IABHELPER_BAD_RESPONSE, "Problem purchasing item.");
        if (resultCode != Activity.RESULT_OK) {
            result = new IabResult(IABHELPER_USER_CANCELLED, "User canceled.");
        } else if (data != null && data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK) == BILLING_RESPONSE_RESULT_OK) {
            // Gson maps the purchase JSON onto AppPurchaseDetails; a null string gives a null
            // purchase.
            AppPurchaseDetails purchase = new Gson().fromJson(data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA), AppPurchaseDetails.class);
            // Stops a purchase of some other product from being reported as this flow's success.
            if (purchase != null && mPurchasingSku.equals(purchase.productId)) {
                result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
            }
        }
        mPurchaseListener.onIabPurchaseFinished(result);
    }
}
