/*
 * Marker interface that declares no members for implementers to provide.
 */
package com.zenvara.merchant.clean.data

interface Repository
