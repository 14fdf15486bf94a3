/*
 * Runs one of several background jobs chosen by the integer kind, all behind a single Callable.
 * The jobs are billing-service requests (a feature check, acknowledge, owned-purchase and
 * purchase-history listing, product-details lookup and consume), one JSON mapping step and two
 * measurement jobs over stored trigger URIs. Each billing case casts owner to BillingClientImpl
 * and fills a Parcel or Bundle that carries the library version. It reads a Bundle back, turns the
 * response into a BillingResult and hands that to the listener held in target. The listing cases
 * repeat the request with the returned continuation token until it comes back empty. Because the
 * constructors store untyped references, each case depends on its caller passing exactly the types
 * it casts to; any other type fails with ClassCastException when call runs.
 */
package app.billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.w1_2;
import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.gms.internal.play_billing.z1_2;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.checks.Checks;
import app.interop.PurchaseResultHolder;
import app.lifecycle.AppUtils;
import app.listener.ProductDetailsListener;
import app.measurement.LoggableAppId;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementDatabase;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementServiceHandler;
import app.support.TaggedHolder;
import app.support.DatabaseUtil;
import app.util.JsonMapper;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingTask implements Callable {
    /**
     * Selects the branch of call: 0 to 5 are billing requests, 6 is JSON mapping, 7 is a
     * measurement call that always throws, and any other value runs the trigger-URI job.
     */
    public final int kind;
    /**
     * For kinds 0 to 5 this is the BillingClientImpl whose service, context, flags and logger are
     * used. For kind 6 it is the JsonMapper, and in the default case it is the zzo that supplies
     * the app id.
     */
    public final Object owner;
    /**
     * The per-request argument: an item type string, AcknowledgeParams, ProductQueryRequest,
     * ConsumeParams or an extras Bundle, depending on kind.
     */
    public final Object input;
    /**
     * The object that receives the outcome (a listener, MainScreenAction or WebSourceDao), the
     * feature string for kind 0, the JSONObject for kind 6, or the MeasurementServiceHandler for
     * the measurement kinds.
     */
    public final Object target;

    /**
     * Generic constructor used by the billing cases and kind 6. The three references are stored
     * unchecked, so any mismatch only surfaces when call runs.
     */
    public BillingTask(Object owner, Object input, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.target = target;
    }

    /**
     * Measurement constructor. The parameter order differs from the generic one, which places the
     * handler in target and the parcelable in owner; those are exactly the fields that kind 7 and
     * the default case cast.
     */
    public BillingTask(MeasurementServiceHandler target, AbstractSafeParcelable owner, Object input, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final Object call() throws RemoteException {
        switch (kind) {
            case 0: {
                // Kind 0 is the only billing case without a try block, so any exception raised
                // while writing or sending the parcel propagates out of call to whoever runs this
                // task.
                BillingClientImpl client = (BillingClientImpl) owner;
                String type = (String) input;
                String feature = (String) target;
                y1_2 service = client.service;
                String packageName = client.context.getPackageName();
                w1_2 stub = (w1_2) service;
                Parcel data = stub.g();
                // The request parcel holds the int 3, then the package name, type, feature and a
                // null string in that order. The order of the writes must match what the receiving
                // side reads.
                data.writeInt(3);
                data.writeString(packageName);
                data.writeString(type);
                data.writeString(feature);
                data.writeString(null);
                Parcel reply = stub.B(data, 3);
                Bundle bundle = (Bundle) z1_2.a(reply, Bundle.CREATOR);
                reply.recycle();
                // The reply is recycled before returning; the Bundle has already been read out of
                // it, so it stays valid.
                return bundle;
            }
            case 1: {
                BillingClientImpl client = (BillingClientImpl) owner;
                AcknowledgeParams params = (AcknowledgeParams) input;
                AcknowledgeListener listener = (AcknowledgeListener) target;
                // getClass() is called only for its implicit null check on client; a null owner
                // throws NullPointerException here, before the try block begins.
                client.getClass();
                Bundle bundle;
                try {
                    y1_2 service = client.service;
                    String packageName = client.context.getPackageName();
                    String token = params.purchaseToken;
                    String version = client.libraryVersion;
                    // The extras carry the library version and are written after an int 1 into the
                    // parcel that is sent with code 902.
                    Bundle extras = new Bundle();
                    extras.putString("playBillingLibraryVersion", version);
                    w1_2 stub = (w1_2) service;
                    Parcel data = stub.g();
                    data.writeInt(9);
                    data.writeString(packageName);
                    data.writeString(token);
                    int flag = z1_2.a;
                    data.writeInt(1);
                    extras.writeToParcel(data, 0);
                    Parcel reply = stub.B(data, 902);
                    bundle = (Bundle) z1_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                } catch (Exception e) {
                    c_2.g("BillingClient", "Error acknowledge purchase!", e);
                    TaggedHolder holder = client.logger;
                    BillingResult error = BillingResults.SERVICE_DISCONNECTED;
                    holder.logEvent(AppUtils.buildBillingLog(28, 3, error));
                    listener.onAcknowledged(error);
                    return null;
                }
                // On success the listener receives a result built from two values extracted from
                // the reply bundle, so a non-OK code from the service is passed through rather
                // than treated as an exception.
                listener.onAcknowledged(BillingResults.create(c_2.a("BillingClient", bundle), c_2.c("BillingClient", bundle)));
                return null;
            }
            // Kind 2 collects every owned purchase of the given type, across as many pages as the
            // service returns, and reports them once to the MainScreenAction in target.
            case 2: {
                BillingClientImpl client = (BillingClientImpl) owner;
                String type = (String) input;
                c_2.e("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(type)));
                ArrayList list = new ArrayList();
                boolean enablePending = client.api9Supported;
                String version = client.libraryVersion;
                Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", version);
                // The same extras Bundle is reused for every page. It is only sent on the
                // api9Supported path, which is also the only case where pending purchases are
                // flagged.
                if (enablePending) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                // A null continuation token requests the first page. After each page it is
                // replaced by the token from the response.
                String token = null;
                ChatOperationItem outcome;
                // The label lets a decode failure inside the inner for loop leave the whole paging
                // loop at once.
                loop:
                while (true) {
                    Bundle response;
                    try {
                        if (client.api9Supported) {
                            y1_2 service = client.service;
                            // Picks request version 19 when api19Supported is true and 9
                            // otherwise. A client without api9Supported instead falls back to the
                            // version-3 request below, which sends no extras bundle.
                            int apiVersion = true != client.api19Supported ? 9 : 19;
                            String packageName = client.context.getPackageName();
                            w1_2 stub = (w1_2) service;
                            Parcel data = stub.g();
                            data.writeInt(apiVersion);
                            data.writeString(packageName);
                            data.writeString(type);
                            data.writeString(token);
                            int flag = z1_2.a;
                            data.writeInt(1);
                            bundle.writeToParcel(data, 0);
                            Parcel reply = stub.B(data, 11);
                            response = (Bundle) z1_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        } else {
                            y1_2 service = client.service;
                            String packageName = client.context.getPackageName();
                            w1_2 stub = (w1_2) service;
                            Parcel data = stub.g();
                            data.writeInt(3);
                            data.writeString(packageName);
                            data.writeString(type);
                            data.writeString(token);
                            Parcel reply = stub.B(data, 4);
                            response = (Bundle) z1_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        }
                    } catch (Exception e) {
                        TaggedHolder holder = client.logger;
                        BillingResult error = BillingResults.SERVICE_DISCONNECTED;
                        holder.logEvent(AppUtils.buildBillingLog(52, 9, error));
                        c_2.g("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        outcome = new ChatOperationItem(error, null, 1);
                        break;
                    }
                    // DatabaseUtil.checkResponse yields both the BillingResult and a log code. Any
                    // result other than the shared OK instance ends the query and logs that code
                    // under event group 9.
                    PurchaseResultHolder purchaseResult = DatabaseUtil.checkResponse("getPurchase()", response);
                    BillingResult billingResult = (BillingResult) purchaseResult.value;
                    if (billingResult != BillingResults.OK) {
                        client.logger.logEvent(AppUtils.buildBillingLog(purchaseResult.code, 9, billingResult));
                        outcome = new ChatOperationItem(billingResult, null, 1);
                        break;
                    }
                    // The three lists are parallel and are indexed by the same i. The loop is
                    // bounded by the data list, so the item and signature lists must be at least
                    // as long.
                    ArrayList<String> stringArrayList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> stringArrayList1 = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> stringArrayList2 = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    int invalidToken = 0;
                    for (int i = 0; i < stringArrayList1.size(); i++) {
                        String data = stringArrayList1.get(i);
                        String signature = stringArrayList2.get(i);
                        c_2.e("BillingClient", "Sku is owned: ".concat(String.valueOf((String) stringArrayList.get(i))));
                        Purchase purchase;
                        try {
                            // Each Purchase is built from the raw data string and its signature. A
                            // JSONException aborts the whole query with INTERNAL_ERROR and
                            // discards the list.
                            purchase = new Purchase(data, signature);
                        } catch (JSONException e) {
                            c_2.g("BillingClient", "Got an exception trying to decode the purchase!", e);
                            TaggedHolder holder = client.logger;
                            BillingResult decodeError = BillingResults.INTERNAL_ERROR;
                            holder.logEvent(AppUtils.buildBillingLog(51, 9, decodeError));
                            outcome = new ChatOperationItem(decodeError, null, 1);
                            break loop;
                        }
                        // A purchase with an empty token is still added to the list. The flag only
                        // makes one log entry (26/9) per page, however many such purchases that
                        // page holds.
                        if (TextUtils.isEmpty(purchase.c())) {
                            c_2.f("BillingClient", "BUG: empty/null token!");
                            invalidToken = 1;
                        }
                        list.add(purchase);
                    }
                    if (invalidToken != 0) {
                        client.logger.logEvent(AppUtils.buildBillingLog(26, 9, BillingResults.INTERNAL_ERROR));
                    }
                    // An empty or missing continuation token ends paging with OK and the full
                    // list. Any other value causes the next page to be requested.
                    token = response.getString("INAPP_CONTINUATION_TOKEN");
                    c_2.e("BillingClient", "Continuation token: ".concat(String.valueOf(token)));
                    if (TextUtils.isEmpty(token)) {
                        outcome = new ChatOperationItem(BillingResults.OK, list, 1);
                        break;
                    }
                }
                List purchases = outcome.items;
                // Failure outcomes carry null items. In that case the listener receives zzaf.F()
                // instead, so it is never passed the null list.
                if (purchases != null) {
                    ((MainScreenAction) target).onPurchasesResult(outcome.result, purchases);
                } else {
                    ((MainScreenAction) target).onPurchasesResult(outcome.result, zzaf.F());
                }
                return null;
            }
            // Kind 3 pages through purchase history the same way as kind 2, but builds
            // PurchaseHistoryRecord objects and reports to the WebSourceDao in target.
            case 3: {
                BillingClientImpl client = (BillingClientImpl) owner;
                String type = (String) input;
                c_2.e("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(type)));
                ArrayList list = new ArrayList();
                boolean enablePending = client.api9Supported;
                String version = client.libraryVersion;
                Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", version);
                if (enablePending) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                String token = null;
                ChatOperationItem outcome;
                while (true) {
                    // The support flag is rechecked at the top of every iteration. When it is off,
                    // the query ends with FEATURE_NOT_SUPPORTED before any request is sent.
                    if (!client.purchaseHistorySupported) {
                        c_2.f("BillingClient", "getPurchaseHistory is not supported on current device");
                        outcome = new ChatOperationItem(BillingResults.FEATURE_NOT_SUPPORTED, null, 0);
                        break;
                    }
                    Bundle response;
                    try {
                        y1_2 service = client.service;
                        String packageName = client.context.getPackageName();
                        w1_2 stub = (w1_2) service;
                        Parcel data = stub.g();
                        // The history request is always sent as version 6 with the extras bundle,
                        // using code 9. There is no legacy branch as there is in kind 2.
                        data.writeInt(6);
                        data.writeString(packageName);
                        data.writeString(type);
                        data.writeString(token);
                        int flag = z1_2.a;
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                        Parcel reply = stub.B(data, 9);
                        response = (Bundle) z1_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                    } catch (RemoteException e) {
                        c_2.g("BillingClient", "Got exception trying to get purchase history, try to reconnect", e);
                        TaggedHolder holder = client.logger;
                        BillingResult error = BillingResults.SERVICE_DISCONNECTED;
                        holder.logEvent(AppUtils.buildBillingLog(59, 11, error));
                        outcome = new ChatOperationItem(error, null, 0);
                        break;
                    }
                    PurchaseResultHolder purchaseResult = DatabaseUtil.checkResponse("getPurchaseHistory()", response);
                    BillingResult billingResult = (BillingResult) purchaseResult.value;
                    if (billingResult != BillingResults.OK) {
                        client.logger.logEvent(AppUtils.buildBillingLog(purchaseResult.code, 11, billingResult));
                        outcome = new ChatOperationItem(billingResult, null, 0);
                        break;
                    }
                    ArrayList<String> stringArrayList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> stringArrayList1 = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> stringArrayList2 = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    int invalidToken = 0;
                    for (int i = 0; i < stringArrayList1.size(); i++) {
                        String data = stringArrayList1.get(i);
                        String signature = stringArrayList2.get(i);
                        c_2.e("BillingClient", "Purchase record found for sku : ".concat(String.valueOf((String) stringArrayList.get(i))));
                        PurchaseHistoryRecord record;
                        try {
                            record = new PurchaseHistoryRecord(data, signature);
                        } catch (JSONException e) {
                            c_2.g("BillingClient", "Got an exception trying to decode the purchase!", e);
                            TaggedHolder holder = client.logger;
                            BillingResult decodeError = BillingResults.INTERNAL_ERROR;
                            holder.logEvent(AppUtils.buildBillingLog(51, 11, decodeError));
                            outcome = new ChatOperationItem(decodeError, null, 0);
                            // On a decode failure the listener is called from inside the loop with
                            // INTERNAL_ERROR and null items, and the method returns at once. This
                            // is the only failure path that skips the shared call after the loop.
                            BillingResult finalResult = outcome.result;
                            List purchases = outcome.items;
                            ((WebSourceDao) target).onHistoryResult(finalResult, purchases);
                            return null;
                        }
                        // Records with an empty token are kept and counted the same way as in kind
                        // 2, but are logged under group 11.
                        if (TextUtils.isEmpty(record.a())) {
                            c_2.f("BillingClient", "BUG: empty/null token!");
                            invalidToken = 1;
                        }
                        list.add(record);
                    }
                    if (invalidToken != 0) {
                        client.logger.logEvent(AppUtils.buildBillingLog(26, 11, BillingResults.INTERNAL_ERROR));
                    }
                    token = response.getString("INAPP_CONTINUATION_TOKEN");
                    c_2.e("BillingClient", "Continuation token: ".concat(String.valueOf(token)));
                    if (TextUtils.isEmpty(token)) {
                        outcome = new ChatOperationItem(BillingResults.OK, list, 0);
                        break;
                    }
                }
                // Unlike kind 2, the items are passed on unchanged, so on any failure the
                // WebSourceDao receives a null list.
                BillingResult finalResult = outcome.result;
                List purchases = outcome.items;
                ((WebSourceDao) target).onHistoryResult(finalResult, purchases);
                return null;
            }
            // Kind 4 looks up product details in batches and reports everything parsed so far,
            // together with a single result code and message, to the ProductDetailsListener.
            case 4: {
                BillingClientImpl client = (BillingClientImpl) owner;
                ProductQueryRequest request = (ProductQueryRequest) input;
                ProductDetailsListener listener = (ProductDetailsListener) target;
                client.getClass();
                ArrayList detailsList = new ArrayList();
                // The value returned by queryType() is sent as the item type argument of every
                // batch request.
                String token = request.queryType();
                List items = request.products;
                int size = items.size();
                // The result starts as code 0 with an empty message, which is what the listener
                // receives when every batch succeeds, and also when there are no products at all,
                // since the loop then never runs.
                int responseCode = 0;
                String errorMsg = "";
                int start = 0;
                // Products are queried in batches of 20.
                responseLoop:
                while (start < size) {
                    // The end of the batch is clamped to size. For 45 products the batches are
                    // [0,20), [20,40) and [40,45); start only advances after a batch has been
                    // fully parsed.
                    int end = start + 20;
                    if (end > size) {
                        end = size;
                    }
                    ArrayList batch = new ArrayList(items.subList(start, end));
                    ArrayList<String> ids = new ArrayList();
                    int batchSize = batch.size();
                    for (int j = 0; j < batchSize; j++) {
                        ids.add(((QueryProduct) batch.get(j)).productId);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("ITEM_ID_LIST", ids);
                    bundle.putString("playBillingLibraryVersion", client.libraryVersion);
                    Bundle response;
                    try {
                        y1_2 service = client.service;
                        // Uses request version 20 when api20Supported is true and 17 otherwise.
                        int apiVersion = true != client.api20Supported ? 17 : 20;
                        String packageName = client.context.getPackageName();
                        String version = client.libraryVersion;
                        if (TextUtils.isEmpty(null)) {
                            client.context.getPackageName();
                        }
                        Bundle extras = new Bundle();
                        extras.putString("playBillingLibraryVersion", version);
                        extras.putBoolean("enablePendingPurchases", true);
                        extras.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        ArrayList<String> offerTokens = new ArrayList();
                        ArrayList<String> docIds = new ArrayList();
                        int productSize = batch.size();
                        boolean hasOffer = false;
                        // An offer-token entry is added for each product. A product whose type is
                        // first_party throws NullPointerException, which the catch below turns
                        // into code 6 with "An internal error occurred." and log event 43/7.
                        for (int k = 0; k < productSize; k++) {
                            QueryProduct item = (QueryProduct) batch.get(k);
                            offerTokens.add(null);
                            hasOffer |= !TextUtils.isEmpty(null);
                            if (item.productType.equals("first_party")) {
                                throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                            }
                        }
                        if (hasOffer) {
                            extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }
                        if (!docIds.isEmpty()) {
                            extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                        }
                        response = ((w1_2) service).f(apiVersion, packageName, token, bundle, extras);
                    } catch (Exception e) {
                        c_2.g("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                        client.logger.logEvent(AppUtils.buildBillingLog(43, 7, BillingResults.INTERNAL_ERROR));
                        errorMsg = "An internal error occurred.";
                        responseCode = 6;
                        break;
                    }
                    // A null reply means the item is unavailable: code 4 is reported.
                    if (response == null) {
                        c_2.f("BillingClient", "queryProductDetailsAsync got empty product details response.");
                        client.logger.logEvent(AppUtils.buildBillingLog(44, 7, BillingResults.ITEM_UNAVAILABLE));
                        errorMsg = "Item is unavailable for purchase.";
                        responseCode = 4;
                        break;
                    }
                    // Without DETAILS_LIST, the reply's own code and message are used. If that
                    // code is 0, the reply is treated as malformed and reported as code 6, so a
                    // success code is never paired with a partial list this way.
                    if (!response.containsKey("DETAILS_LIST")) {
                        responseCode = c_2.a("BillingClient", response);
                        errorMsg = c_2.c("BillingClient", response);
                        if (responseCode != 0) {
                            c_2.f("BillingClient", "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + responseCode);
                            client.logger.logEvent(AppUtils.buildBillingLog(23, 7, BillingResults.create(responseCode, errorMsg)));
                            break;
                        } else {
                            c_2.f("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                            client.logger.logEvent(AppUtils.buildBillingLog(45, 7, BillingResults.create(6, errorMsg)));
                            responseCode = 6;
                            break;
                        }
                    }
                    ArrayList<String> stringArrayList = response.getStringArrayList("DETAILS_LIST");
                    if (stringArrayList != null) {
                        for (int i = 0; i < stringArrayList.size(); i++) {
                            String json = stringArrayList.get(i);
                            ProductDetails details;
                            try {
                                // One unparseable entry stops all batches with code 6. Entries
                                // parsed before it, including earlier entries from the same batch,
                                // stay in detailsList.
                                details = new ProductDetails(json);
                            } catch (JSONException e) {
                                c_2.g("BillingClient", "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                                client.logger.logEvent(AppUtils.buildBillingLog(47, 7, BillingResults.create(6, "Error trying to decode SkuDetails.")));
                                errorMsg = "Error trying to decode SkuDetails.";
                                responseCode = 6;
                                break responseLoop;
                            }
                            c_2.e("BillingClient", "Got product details: ".concat(details.toString()));
                            detailsList.add(details);
                        }
                        // Moving start only after a successful batch is what ends the loop once
                        // the last batch has been parsed.
                        start = end;
                    } else {
                        c_2.f("BillingClient", "queryProductDetailsAsync got null response list");
                        client.logger.logEvent(AppUtils.buildBillingLog(46, 7, BillingResults.ITEM_UNAVAILABLE));
                        errorMsg = "Item is unavailable for purchase.";
                        responseCode = 4;
                        break;
                    }
                }
                // The listener is called exactly once, after the loop, with whichever code and
                // message were set last.
                listener.onProductDetails(BillingResults.create(responseCode, errorMsg), detailsList);
                return null;
            }
            // Kind 5 consumes the purchase identified by the token and reports the outcome and the
            // token to listener.a.
            case 5: {
                BillingClientImpl client = (BillingClientImpl) owner;
                ConsumeParams params = (ConsumeParams) input;
                com.qonversion.android.sdk.internal.billing.d_2 listener = (com.qonversion.android.sdk.internal.billing.d_2) target;
                client.getClass();
                String token = params.purchaseToken;
                try {
                    c_2.e("BillingClient", "Consuming purchase with token: " + token);
                    int responseCode;
                    String errorMsg;
                    // Clients with api9Supported send a version-9 request with an extras bundle
                    // under code 12 and read RESPONSE_CODE from the reply bundle. Others send a
                    // version-3 request under code 5 and read the code as a bare int, with an
                    // empty message.
                    if (client.api9Supported) {
                        y1_2 service = client.service;
                        String packageName = client.context.getPackageName();
                        boolean enablePending = client.api9Supported;
                        String version = client.libraryVersion;
                        Bundle bundle = new Bundle();
                        // Inside this branch enablePending equals api9Supported, which is already
                        // true, so the version is always added to the extras.
                        if (enablePending) {
                            bundle.putString("playBillingLibraryVersion", version);
                        }
                        w1_2 stub = (w1_2) service;
                        Parcel data = stub.g();
                        data.writeInt(9);
                        data.writeString(packageName);
                        data.writeString(token);
                        int flag = z1_2.a;
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                        Parcel reply = stub.B(data, 12);
                        Bundle response = (Bundle) z1_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        responseCode = response.getInt("RESPONSE_CODE");
                        errorMsg = c_2.c("BillingClient", response);
                    } else {
                        y1_2 service = client.service;
                        String packageName = client.context.getPackageName();
                        w1_2 stub = (w1_2) service;
                        Parcel data = stub.g();
                        data.writeInt(3);
                        data.writeString(packageName);
                        data.writeString(token);
                        Parcel reply = stub.B(data, 5);
                        responseCode = reply.readInt();
                        reply.recycle();
                        errorMsg = "";
                    }
                    BillingResult billingResult = BillingResults.create(responseCode, errorMsg);
                    // Success and failure both call the listener with the same arguments. A
                    // non-zero code additionally logs event 23/4, so a failed consume is only
                    // visible through the result code.
                    if (responseCode == 0) {
                        c_2.e("BillingClient", "Successfully consumed purchase.");
                        listener.a(billingResult, token);
                    } else {
                        c_2.f("BillingClient", "Error consuming purchase with token. Response code: " + responseCode);
                        client.logger.logEvent(AppUtils.buildBillingLog(23, 4, billingResult));
                        listener.a(billingResult, token);
                    }
                } catch (Exception e) {
                    c_2.g("BillingClient", "Error consuming purchase!", e);
                    TaggedHolder holder = client.logger;
                    BillingResult error = BillingResults.SERVICE_DISCONNECTED;
                    holder.logEvent(AppUtils.buildBillingLog(29, 4, error));
                    listener.a(error, token);
                }
                return null;
            }
            case 6: {
                // Kind 6 returns whatever the JsonMapper produces from the JSONObject in target
                // and the type string in input.
                JsonMapper mapper = (JsonMapper) owner;
                String type = (String) input;
                return mapper.map((JSONObject) target, type);
            }
            case 7: {
                MeasurementServiceHandler holder = (MeasurementServiceHandler) target;
                holder.measurement.S();
                MeasurementComponent store = holder.measurement.z;
                b_2.u(store);
                // These worker-thread and component checks run first, so calling from the wrong
                // thread fails there. If they pass, the IllegalStateException below is thrown
                // unconditionally, and this kind never returns a value.
                store.checkOnWorkerThread();
                ((MeasurementRuntime) store.runtime).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Every kind not matched above lands here: it prunes stored trigger URIs for the app
            // as the extras request, then returns the remaining rows as zzmh entries.
            default: {
                MeasurementServiceHandler holder = (MeasurementServiceHandler) target;
                holder.measurement.S();
                b_2 measurement = holder.measurement;
                zzo params = (zzo) owner;
                Bundle extras = (Bundle) input;
                measurement.b().checkOnWorkerThread();
                t9_2.a();
                // When the TRIGGER_URIS flag is off for this app id, no pruning or query happens
                // and an empty list is returned at the end.
                if (measurement.M().isEnabled(params.d, MeasurementFlags.TRIGGER_URIS)) {
                    String appId = params.d;
                    // Without an app id there is nothing to select, so an empty list is returned
                    // before the database is touched.
                    if (appId == null) {
                        return new ArrayList();
                    }
                    if (extras != null) {
                        int[] intArray = extras.getIntArray("uriSources");
                        long[] longArray = extras.getLongArray("uriTimestamps");
                        if (intArray != null) {
                            // Pruning needs one timestamp per source. Missing timestamps or
                            // lengths that differ log an error and skip all pruning, but the query
                            // below still runs. A missing sources array skips pruning without any
                            // log.
                            if (longArray == null || longArray.length != intArray.length) {
                                measurement.c().error.log("Uri sources and timestamps do not match");
                            } else {
                                // Each source/timestamp pair deletes that source's rows for the
                                // app whose timestamp is at or before the given one. For sources
                                // [1, 2] with timestamps [1000, 2000], source 1 rows up to 1000
                                // and source 2 rows up to 2000 are removed.
                                for (int k = 0; k < intArray.length; k++) {
                                    MeasurementDatabase db = measurement.i;
                                    b_2.u(db);
                                    int source = intArray[k];
                                    long timestamp = longArray[k];
                                    Checks.checkNotEmpty(appId);
                                    db.checkOnWorkerThread();
                                    db.checkInitialized();
                                    try {
                                        String[] strArr = {appId, String.valueOf(source), String.valueOf(timestamp)};
                                        int delete = db.getDatabase().delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", strArr);
                                        db.getLogger().verbose.log("Pruned " + delete + " trigger URIs. appId, source, timestamp", appId, source, timestamp);
                                    } catch (SQLiteException e) {
                                        MeasurementLogger logger = db.getLogger();
                                        LoggableAppId appIdInfo = MeasurementLogger.safeAppId(appId);
                                        logger.error.log("Error pruning trigger URIs. appId", appIdInfo, e);
                                    }
                                }
                            }
                        }
                    }
                    MeasurementDatabase db = measurement.i;
                    b_2.u(db);
                    Checks.checkNotEmpty(appId);
                    db.checkOnWorkerThread();
                    db.checkInitialized();
                    ArrayList list2 = new ArrayList();
                    Cursor cursor = null;
                    try {
                        // Rows are read in rowid order, so the returned list keeps the order in
                        // which the URIs were stored.
                        cursor = db.getDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                        if (!cursor.moveToFirst()) {
                            return list2;
                        }
                        do {
                            String uri = cursor.getString(0);
                            // A null stored URI is replaced with an empty string, so each zzmh
                            // always gets a non-null URI.
                            if (uri == null) {
                                uri = "";
                            }
                            long timestamp = cursor.getLong(1);
                            int source = cursor.getInt(2);
                            list2.add(new zzmh(source, timestamp, uri));
                        } while (cursor.moveToNext());
                        return list2;
                    } catch (SQLiteException e) {
                        db.getLogger().error.log("Error querying trigger uris. appId", MeasurementLogger.safeAppId(appId), e);
                        List emptyList = Collections.emptyList();
                        return emptyList;
                    } finally {
                        // The finally block closes the cursor on every path, including the early
                        // return for an empty result, and skips it only when the query itself
                        // threw before a cursor was assigned.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                return new ArrayList();
            }
        }
    }
}
