/*
 * Lists issue states. opposite turns NONE into UNAVAILABLE_TODAY and any other value into NONE.
 */
package com.zenvara.merchant.clean.entity

enum class IssueType {
	UNAVAILABLE_TODAY,
	UNAVAILABLE_PERMANENT,
	NONE;

	fun opposite(): IssueType {
		return if (this == NONE) UNAVAILABLE_TODAY else NONE
	}
}
