/*
 * Turns an AOrder into an IssuedOrder in one pass. Each position is copied into an IssuedProduct
 * and each of its modifiers into an IssuedModifier. Every issue starts as IssueType.NONE and every
 * comment is wrapped with its flag set to false, so the result begins with nothing marked.
 */
package com.zenvara.merchant.clean.data.converter

import com.zenvara.merchant.clean.data.Converter
import com.zenvara.merchant.clean.entity.IssueType
import com.zenvara.merchant.clean.entity.IssuedComment
import com.zenvara.merchant.clean.entity.IssuedModifier
import com.zenvara.merchant.clean.entity.IssuedModifierSet
import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.entity.IssuedProduct
import com.zenvara.merchant.model.AItem
import com.zenvara.merchant.model.AOrder
import com.zenvara.merchant.model.APosition

import timber.log.Timber

class IssuedOrderConverter : Converter<AOrder, IssuedOrder> {

    override fun convert(input: AOrder): IssuedOrder {
        Timber.wtf("SPG input = " + input.positions?.map { it.id })
        return IssuedOrder(
            input.id,
            input.positions.orEmpty().map { position ->
                IssuedProduct(
                    position.positionId,
                    position.id,
                    position.title,
                    position.quantity,
                    position.price,
                    IssueType.NONE,
                    position.comment?.let { IssuedComment(it, false) },
                    position.modifiers.orEmpty()
                        .groupBy { it.categoryTitle }
                        .map { (categoryTitle, modifiers) ->
                            IssuedModifierSet(
                                categoryTitle,
                                modifiers.map { modifier ->
                                    IssuedModifier(
                                        modifier.id,
                                        modifier.title,
                                        IssueType.NONE,
                                        modifier.price
                                    )
                                }
                            )
                        }
                )
            },
            input.comment?.let { IssuedComment(it, false) }
        )
    }
}
