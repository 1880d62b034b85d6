/*
 * Gets AApp through the host activity, and requireActivity throws when the fragment is detached.
 */
package com.zenvara.merchant.ext

import androidx.fragment.app.Fragment
import com.zenvara.merchant.AApp

val Fragment.app: AApp get() = requireActivity().application as AApp
