/*
 * Pairs a comment string with a flag marking whether it has an issue.
 */
package com.zenvara.merchant.clean.entity

data class IssuedComment(
	val comment: String,
	val hasIssue: Boolean
)
