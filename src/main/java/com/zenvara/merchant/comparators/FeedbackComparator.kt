package com.zenvara.merchant.comparators

import com.zenvara.merchant.model.AFeedback

object FeedbackComparator : Comparator<AFeedback.Feedback> {
    override fun compare(
        feedback1: AFeedback.Feedback,
        feedback2: AFeedback.Feedback
    ): Int {
        val o1insNew = feedback1.isNew
        val o2isNew = feedback2.isNew

        // New feedback (isNew == 1) sorts first. Any other pair, including values other than 0 or
        // 1, compares equal.
        return when {
            o1insNew == 1 && o2isNew == 0 -> {
                -1
            }
            o2isNew == 1 && o1insNew == 0 -> {
                1
            }
            else -> {
                0
            }
        }
    }
}
