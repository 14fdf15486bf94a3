/*
 * Reports to analytics when a follow-up question run produced fewer lines than expected.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import kotlin.jvm.internal.Ref

internal fun GetFollowUpQuestionUseCaseImpl.checkAllQuestionsReceived(
    lineCount: Ref.IntRef,
    existingFollowUpQuestions: List<String>,
    tagsCount: Int,
) {
    // Example: 2 existing questions plus 3 tags needs a count of at least 5.
    if (lineCount.element < (existingFollowUpQuestions.size + tagsCount)) {
        chatAnalyticsAdapter.logEvent(
            "follow_up_questions_error",
            "reason" to "not_all_questions",
        )
    }
}
