/*
 * Declares an empty marker interface with no members to implement.
 */
package com.zenvara.merchant.clean.domain

interface Interactor
