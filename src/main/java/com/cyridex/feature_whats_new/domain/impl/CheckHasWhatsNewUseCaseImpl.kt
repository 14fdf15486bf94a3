/*
 * Reports whether there are any what's-new items by fetching the current list and checking that it
 * is non-empty; it reads and writes no stored state.
 */
package com.cyridex.feature_whats_new.domain.impl

import items.GetWhatsNewItemsUseCase
import usecase.CheckHasWhatsNewUseCase

class CheckHasWhatsNewUseCaseImpl(
    private val getWhatsNewItemsUseCase: GetWhatsNewItemsUseCase,
) : CheckHasWhatsNewUseCase {
    override suspend operator fun invoke(): Boolean {
        return getWhatsNewItemsUseCase().isNotEmpty()
    }
}
