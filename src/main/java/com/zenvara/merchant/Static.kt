/*
 * Package-level constants: alarm and debug flags plus a vibration pattern.
 */
package com.zenvara.merchant

val ALARM_ENABLED = true
val VIBRATION_PATTERN = longArrayOf(0, 1000, 500, 1000)
val isDebug = false
