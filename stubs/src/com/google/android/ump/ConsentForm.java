// Stand-in: Google's user-messaging-platform is not served here. The dismissal callback of a form.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
