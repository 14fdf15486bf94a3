// Stand-in: Google's user-messaging-platform (consent SDK) is not served by the registry here.
// Only what the app calls: the privacy-options requirement status of the consent information.
package com.google.android.ump;

public interface ConsentInformation {
    enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();
}
