/*
 * Decides whether the premium banner is needed by negating the subscription check, so it is
 * required only when that check returns false.
 */
package com.cyridex.feature_premium_banner.domain.impl

import premiumbanner.CheckPremiumBannerRequiredUseCase
import app.lifecycle.CheckHasSubscriptionUseCase

internal class CheckPremiumBannerRequiredUseCaseImpl(
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : CheckPremiumBannerRequiredUseCase {

    override suspend operator fun invoke(): Boolean {
        return !checkHasSubscriptionUseCase()
    }
}
