/*
 * Returns a new list with every element equal to old swapped.
 */
@file:JvmName("IssuePresenterKt")

package com.zenvara.merchant.clean.presentation.issue

fun <E> Iterable<E>.replace(old: E, replacement: E): List<E> =
    map { if (it == old) replacement else it }
