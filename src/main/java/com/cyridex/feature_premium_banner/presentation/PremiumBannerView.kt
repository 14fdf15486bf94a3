/*
 * A borderless, transparent card that inflates the premium banner layout into itself and takes its
 * corner radius from a dimension resource.
 */
package com.cyridex.feature_premium_banner.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.cyridex.feature_premium_banner.databinding.ViewPremiumBannerBinding
import com.google.android.material.card.MaterialCardView
import openai.chat.gpt.assistantx.R

internal class PremiumBannerView(
    context: Context,
    attributeSet: AttributeSet?,
) : MaterialCardView(context, attributeSet, 0) {

    init {
        // Passing this as the parent attaches the inflated layout straight to the card; the
        // returned binding is not kept.
        ViewPremiumBannerBinding.inflate(LayoutInflater.from(context), this)
        setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        cardElevation = 0.0f
        radius = context.resources.getDimension(R.dimen.dimen_card_radius)
    }
}
