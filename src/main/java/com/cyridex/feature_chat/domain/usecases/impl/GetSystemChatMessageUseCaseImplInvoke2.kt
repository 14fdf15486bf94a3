package com.cyridex.feature_chat.domain.usecases.impl

import kotlinx.coroutines.flow.FlowCollector

// Fails the flow when no allowance result could be determined
internal suspend fun FlowCollector<Any?>.throwUndefinedAllowance(): Nothing =
    throw IllegalStateException("Can't define ApiAllowanceResult!")
