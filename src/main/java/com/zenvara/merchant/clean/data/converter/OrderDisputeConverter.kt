/*
 * Builds an OrderDisputeRequest from an IssuedOrder in three parts: comment disputes, products
 * with an issue, and modifiers with an issue. Each part is read from the flags on the IssuedOrder
 * tree. Products and modifiers map their issue the same way: UNAVAILABLE_TODAY becomes TEMPORARY,
 * and any other value except NONE becomes PERMANENT.
 */
package com.zenvara.merchant.clean.data.converter

import com.zenvara.merchant.clean.data.Converter
import com.zenvara.merchant.clean.data.network.CommentDisputesDto
import com.zenvara.merchant.clean.data.network.OrderDisputeRequest
import com.zenvara.merchant.clean.data.network.UnavailableCommentType
import com.zenvara.merchant.clean.data.network.UnavailableItemDto
import com.zenvara.merchant.clean.data.network.UnavailableItemTypeDto
import com.zenvara.merchant.clean.entity.IssueType
import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.entity.IssuedProduct

class OrderDisputeConverter : Converter<IssuedOrder, OrderDisputeRequest> {

    override fun convert(input: IssuedOrder): OrderDisputeRequest {
        return OrderDisputeRequest(
            CommentDisputesDto(
                order = if (input.issuedComment?.hasIssue == true) {
                    UnavailableCommentType.UNAVAILABLE
                } else {
                    UnavailableCommentType.EMPTY
                },
                positions = input.products.filter { it.issuedComment?.hasIssue == true }.map { it.id }
            ).takeIf { it.order != null || it.positions != null },
            input.products.filter { it.issue != IssueType.NONE }.map {
                UnavailableItemDto(
                    it.id,
                    when (it.issue) {
                        IssueType.UNAVAILABLE_TODAY -> UnavailableItemTypeDto.TEMPORARY
                        else -> UnavailableItemTypeDto.PERMANENT
                    }
                )
            },
            input.products.flatMap { it.modifierSets }.flatMap { it.modifiers }.filter { it.issue != IssueType.NONE }.map {
                UnavailableItemDto(
                    it.id,
                    when (it.issue) {
                        IssueType.UNAVAILABLE_TODAY -> UnavailableItemTypeDto.TEMPORARY
                        else -> UnavailableItemTypeDto.PERMANENT
                    }
                )
            }
        )
    }
}
