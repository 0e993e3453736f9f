/*
 * Stand-in for Play Billing's com.android.billingclient.api.BillingClient (Play Billing is on
 * Google's Maven only; this folder is the stand-in): only the members the app calls, answered by
 * the stand-in store (PlayStore). Connecting always succeeds, so billing is available; the details
 * of those products asked for that the store offers are given; a purchase flow ends unpaid
 * (USER_CANCELED) unless a test arranged its payment; queryPurchases answers the purchases the
 * store completed. Listeners are called on the main thread, as the library calls them.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    private final Context context;

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        mainThread.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        mainThread.post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
                return;
            }
            final List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.getSkusList()) {
                final SkuDetails offered = PlayStore.describe(sku);
                if (offered != null) {
                    details.add(offered);
                }
            }
            listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
        });
    }

    /**
     * No purchase screen is shown, unlike the library's flow; the outcome is posted straight to
     * the purchases listener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (activity == null || params.getSkuDetails() == null) {
            return new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
        }
        final String sku = params.getSkuDetails().getSku();
        mainThread.post(() -> {
            final Purchase purchase = PlayStore.buy(sku, context.getPackageName());
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                        Collections.singletonList(purchase));
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * skuType is ignored, so every purchase PlayStore completed is answered, where the library
     * answers only those of that type.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), PlayStore.owned());
    }

    public static final class Builder {

        private final Context context;

        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing; the library records that pending purchases are supported, and its build()
         * throws if this was never called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with a null listener too, where the library's build() throws.
         */
        public BillingClient build() {
            return new BillingClient(context.getApplicationContext(), listener);
        }
    }
}
