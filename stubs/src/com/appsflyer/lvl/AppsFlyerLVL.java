// Stand-in for AppsFlyer's licence verification library (com.appsflyer.lvl), which no registry serves: the
// AppsFlyer SDK names it, and without it the SDK's init fails to load in the JVM. No licence can be checked
// here, so every check answers failure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("Licence verification is not available"));
    }
}
