// Stand-in: Google's user-messaging-platform is not served here, and no consent service is behind it.
// The consent information starts UNKNOWN (no consent update has reached a server) and keeps the status
// it is given; the privacy options form has no form to load, so it is dismissed at once: with no error
// when privacy options are required, else with the error the SDK gives when no form is available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final StandInConsentInformation consentInformation = new StandInConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /**
     * The listener runs before this method returns, and no form is shown. When privacy options are
     * required, the SDK calls the listener only after the user closes the form.
     */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (consentInformation.status == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(null);
        } else {
            listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
        }
    }

    /** The status the stand-in reports; in the SDK a consent info update sets it. */
    public static final class StandInConsentInformation implements ConsentInformation {
        public volatile PrivacyOptionsRequirementStatus status = PrivacyOptionsRequirementStatus.UNKNOWN;

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return status;
        }
    }
}
