/*
 * Gathers several unrelated background jobs behind one Callable, chosen by kind, with each branch
 * casting owner to the type it expects. Kinds 0 to 4 run the delete statement held by a chat,
 * chat-settings, follow-up, reply or web-source dao inside a Room transaction through
 * runTransaction. Kind 5 probes a billing service for the highest subscription and in-app API
 * levels it answers to, stores the findings on the shared client and delivers a result. Kind 6
 * trims and compacts a disk cache, kinds 7 to 10 look up a version in VersionRegistry, and any
 * other kind calls into FirebaseAnalytics. If owner does not match the kind, the cast throws
 * ClassCastException.
 */
package app.chat.db;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.play_billing.w1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.billing.BillingConnection;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.lifecycle.AppUtils;
import app.support.TaggedHolder;
import cache.DiskCache;
import sqlite.SqlStatement;
import versioning.VersionRegistry;

import kotlin.Unit;

public final class DaoTask implements Callable {
    /**
     * Selects the branch in both call and runTransaction; runTransaction only handles 0 to 4
     * meaningfully, since any other value reaches its WebSourceDao cast.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: a dao, BillingConnection, DiskCache, one of the version
     * sources, or FirebaseAnalytics.
     */
    public final Object owner;

    public DaoTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Runs the chosen dao's statement with executeUpdateDelete inside a transaction and returns
     * Unit.INSTANCE. Kinds 0 to 3 pick the chat, chat-settings, follow-up and reply daos, and any
     * other kind picks the web-source dao. In each case the same field is read into both query and
     * deleteQuery, so the statement taken from a is handed back to d on that same holder.
     */
    public final Unit runTransaction() {
        switch (kind) {
            case 0: {
                final ChatDao dao = (ChatDao) owner;
                final androidx.room.b_2 query = dao.deleteAllQuery;
                final androidx.room.b_2 deleteQuery = dao.deleteAllQuery;
                // The statement is taken before the transaction begins, so the outer finally
                // passes it to d even if beginTransaction throws.
                final SqlStatement statement = query.a();
                try {
                    ((ChatDao) owner).database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((ChatDao) owner).database.setTransactionSuccessful();
                        // The inner finally ends the transaction before this value leaves, and the
                        // outer finally then returns the statement.
                        return Unit.INSTANCE;
                    } finally {
                        ((ChatDao) owner).database.endTransaction();
                    }
                } finally {
                    deleteQuery.d(statement);
                }
            }
            case 1: {
                final ChatSettingsDao dao = (ChatSettingsDao) owner;
                final androidx.room.b_2 query = dao.deleteAllQuery;
                final androidx.room.b_2 deleteQuery = dao.deleteAllQuery;
                final SqlStatement statement = query.a();
                try {
                    ((ChatSettingsDao) owner).database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((ChatSettingsDao) owner).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((ChatSettingsDao) owner).database.endTransaction();
                    }
                } finally {
                    deleteQuery.d(statement);
                }
            }
            case 2: {
                final FollowUpDao dao = (FollowUpDao) owner;
                final androidx.room.b_2 query = dao.deleteAllQuery;
                final androidx.room.b_2 deleteQuery = dao.deleteAllQuery;
                final SqlStatement statement = query.a();
                try {
                    ((FollowUpDao) owner).database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((FollowUpDao) owner).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((FollowUpDao) owner).database.endTransaction();
                    }
                } finally {
                    deleteQuery.d(statement);
                }
            }
            case 3: {
                final ReplyDao dao = (ReplyDao) owner;
                // The reply dao keeps its statement in clearAdapter rather than deleteAllQuery;
                // the steps are otherwise the same as for kind 0.
                final androidx.room.b_2 query = dao.clearAdapter;
                final androidx.room.b_2 deleteQuery = dao.clearAdapter;
                final SqlStatement statement = query.a();
                try {
                    ((ReplyDao) owner).database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((ReplyDao) owner).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((ReplyDao) owner).database.endTransaction();
                    }
                } finally {
                    deleteQuery.d(statement);
                }
            }
            default: {
                final WebSourceDao dao = (WebSourceDao) owner;
                // Reached from call by kind 4, and by any other kind passed here, so owner must
                // then be a WebSourceDao.
                final androidx.room.b_2 query = dao.deleteAll;
                final androidx.room.b_2 deleteQuery = dao.deleteAll;
                final SqlStatement statement = query.a();
                try {
                    ((WebSourceDao) owner).database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((WebSourceDao) owner).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((WebSourceDao) owner).database.endTransaction();
                    }
                } finally {
                    deleteQuery.d(statement);
                }
            }
        }
    }

    /**
     * Kinds 0 to 4 forward to runTransaction and return Unit. Kinds 5 and 6 return null after
     * their side effects, and kinds 7 to 10 return a registry version. Any other kind, including a
     * negative one, takes the FirebaseAnalytics branch.
     */
    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return this.runTransaction();
            case 1:
                return this.runTransaction();
            case 2:
                return this.runTransaction();
            case 3:
                return this.runTransaction();
            case 4:
                return this.runTransaction();
            case 5: {
                final BillingConnection task = (BillingConnection) owner;
                // The disconnected flag is read under the client's lock; when it is set, the task
                // returns without probing and without delivering any result.
                synchronized (task.lock) {
                    if (task.disconnected) {
                        return null;
                    }
                }
                final Bundle extras;
                if (!TextUtils.isEmpty(null)) {
                    extras = new Bundle();
                    extras.putString("accountName", null);
                } else {
                    extras = null;
                }
                // responseCode starts non-zero, so a failure before any probe completes is
                // reported as an error. Every path that reaches the result step assigns errorCode.
                int responseCode = 3;
                int errorCode;
                // checkSupport is left by break once the probes finish. Leaving failed, either
                // from the package-name catch or when the probe catch breaks the while loop, falls
                // through to the exception handling below.
                checkSupport: {
                    Exception failure;
                    failed: {
                        String packageName;
                        try {
                            packageName = task.client.context.getPackageName();
                        } catch (Exception ex) {
                            failure = ex;
                            break failed;
                        }
                        // Count down from API level 21 to the highest level that supports subscriptions.
                        int level = 21;
                        // Each pass sends the level, the package name and "subs", then reads the
                        // reply's first int. A non-zero answer lowers level and retries, so the
                        // first level answering 0 is the highest supported one. Example: if 21 to
                        // 18 answer non-zero and 17 answers 0, the loop makes five probes and
                        // leaves level at 17.
                        while (true) {
                            try {
                                if (level >= 3) {
                                    if (extras == null) {
                                        final w1_2 service = (w1_2) task.client.service;
                                        final Parcel g = service.g();
                                        g.writeInt(level);
                                        g.writeString(packageName);
                                        g.writeString("subs");
                                        final Parcel reply = service.B(g, 1);
                                        responseCode = reply.readInt();
                                        reply.recycle();
                                    } else {
                                        responseCode = ((w1_2) task.client.service).d(level, packageName, "subs", extras);
                                    }
                                    if (responseCode != 0) {
                                        --level;
                                        continue;
                                    }
                                    com.google.android.gms.internal.play_billing.c_2.e("BillingClient", "highestLevelSupportedForSubs: " + level);
                                } else {
                                    // No level from 21 down to 3 answered 0, so subscriptions are
                                    // recorded as unsupported.
                                    level = 0;
                                }
                                task.client.subscriptionsSupported = (level >= 3);
                                if (level < 3) {
                                    com.google.android.gms.internal.play_billing.c_2.e("BillingClient", "In-app billing API does not support subscription on this device.");
                                    errorCode = 9;
                                } else {
                                    errorCode = 1;
                                }
                                // Same probing for in-app purchases.
                                for (int inAppLevel = 21; inAppLevel >= 3; --inAppLevel) {
                                    if (extras == null) {
                                        final w1_2 service = (w1_2) task.client.service;
                                        final Parcel g2 = service.g();
                                        g2.writeInt(inAppLevel);
                                        g2.writeString(packageName);
                                        g2.writeString("inapp");
                                        final Parcel reply = service.B(g2, 1);
                                        responseCode = reply.readInt();
                                        reply.recycle();
                                    } else {
                                        responseCode = ((w1_2) task.client.service).d(inAppLevel, packageName, "inapp", extras);
                                    }
                                    if (responseCode == 0) {
                                        task.client.inAppApiLevel = inAppLevel;
                                        com.google.android.gms.internal.play_billing.c_2.e("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                                        break;
                                    }
                                }
                                // Each flag is derived from inAppApiLevel. With a level of 17, the
                                // flags for 17, 16, 15, 14, 10, 9 and 6 become true and those for
                                // 19 and 20 become false.
                                task.client.apiLevel20Supported = (task.client.inAppApiLevel >= 20);
                                task.client.apiLevel19Supported = (task.client.inAppApiLevel >= 19);
                                task.client.apiLevel17Supported = (task.client.inAppApiLevel >= 17);
                                task.client.apiLevel16Supported = (task.client.inAppApiLevel >= 16);
                                task.client.apiLevel15Supported = (task.client.inAppApiLevel >= 15);
                                task.client.apiLevel14Supported = (task.client.inAppApiLevel >= 14);
                                task.client.apiLevel10Supported = (task.client.inAppApiLevel >= 10);
                                task.client.apiLevel9Supported = (task.client.inAppApiLevel >= 9);
                                task.client.apiLevel6Supported = (task.client.inAppApiLevel >= 6);
                                // This code replaces the subscription-based errorCode chosen
                                // above.
                                if (task.client.inAppApiLevel < 3) {
                                    com.google.android.gms.internal.play_billing.c_2.f("BillingClient", "In-app billing API version 3 is not supported on this device.");
                                    errorCode = 36;
                                }
                                // Success depends only on the last in-app probe, and 0 here means
                                // the loop found a supported level. In that case connectionState
                                // becomes 2 and stateListener is notified if one is set. Otherwise
                                // the state becomes 0 and service is cleared.
                                if (responseCode == 0) {
                                    task.client.connectionState = 2;
                                    if (task.client.stateListener != null) {
                                        final TaggedHolder listener = task.client.stateListener;
                                        task.client.context.getPackageName();
                                        listener.onConnected();
                                    }
                                    break checkSupport;
                                }
                                task.client.connectionState = 0;
                                task.client.service = null;
                                break checkSupport;
                            }
                            catch (Exception ex) {
                                failure = ex;
                                break;
                            }
                        }
                    }
                    // Reached from either catch: the failure is logged, the client's state is
                    // reset to 0 with service cleared, and errorCode becomes 42.
                    com.google.android.gms.internal.play_billing.c_2.g("BillingClient", "Exception while checking if billing is supported; try to reconnect", failure);
                    task.client.connectionState = 0;
                    task.client.service = null;
                    errorCode = 42;
                }
                // A zero code logs an event payload and delivers BillingResults.OK. Any other code
                // logs a billing entry built from errorCode and delivers BillingResults.ERROR.
                if (responseCode == 0) {
                    task.client.logger.logEvent(AppUtils.buildEventPayload(6));
                    task.deliverResult(BillingResults.OK);
                } else {
                    final TaggedHolder logger = task.client.logger;
                    final BillingResult result = BillingResults.ERROR;
                    logger.logPurchase(AppUtils.buildBillingLog(errorCode, 6, result));
                    task.deliverResult(result);
                }
                return null;
            }
            case 6: {
                final DiskCache cache = (DiskCache) owner;
                // The cache's own monitor guards this work, and nothing happens while
                // journalWriter is null. redundantOpCount is reset only after the journal is
                // rebuilt.
                synchronized (cache) {
                    if (cache.journalWriter != null) {
                        cache.trimToSize();
                        if (cache.journalRebuildRequired()) {
                            cache.rebuildJournal();
                            cache.redundantOpCount = 0;
                        }
                    }
                }
                return null;
            }
            case 7: {
                final com.google.android.gms.internal.mlkit_common.b_2 source = (com.google.android.gms.internal.mlkit_common.b_2) owner;
                // Kinds 7 to 10 each cast owner to their own type and return the version
                // VersionRegistry gives for one of its fields.
                return VersionRegistry.INSTANCE.getVersion(source.a);
            }
            case 8: {
                final com.google.android.gms.internal.mlkit_language_id_common.a_2 source = (com.google.android.gms.internal.mlkit_language_id_common.a_2) owner;
                return VersionRegistry.INSTANCE.getVersion(source.g);
            }
            case 9: {
                final com.google.android.gms.internal.mlkit_vision_common.a_2 source = (com.google.android.gms.internal.mlkit_vision_common.a_2) owner;
                return VersionRegistry.INSTANCE.getVersion(source.g);
            }
            case 10: {
                final com.google.android.gms.internal.mlkit_vision_text_common.p_2 source = (com.google.android.gms.internal.mlkit_vision_text_common.p_2) owner;
                return VersionRegistry.INSTANCE.getVersion(source.g);
            }
            default: {
                // Builds an i1_2 from the measurement object, a fresh receiver and 5, passes it to
                // e, then returns what receiver.B yields for 120000L.
                final b1_2 measurement = ((FirebaseAnalytics) owner).a;
                final o0_2 receiver = new o0_2();
                measurement.e(new i1_2(measurement, receiver, 5));
                return receiver.B(120000L);
            }
        }
    }
}
