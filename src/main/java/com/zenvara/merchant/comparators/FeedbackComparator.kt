/*
 * Orders feedback so that items with isNew 1 come before items with isNew 0.
 */
package com.zenvara.merchant.comparators

import com.zenvara.merchant.model.AFeedback

object FeedbackComparator : Comparator<AFeedback.Feedback> {
    override fun compare(
        feedback1: AFeedback.Feedback,
        feedback2: AFeedback.Feedback
    ): Int {
        val isNew1 = feedback1.isNew
        val isNew2 = feedback2.isNew

        return when {
            isNew1 == 1 && isNew2 == 0 -> {
                -1
            }
            isNew2 == 1 && isNew1 == 0 -> {
                1
            }
            else -> {
                0
            }
        }
    }
}
