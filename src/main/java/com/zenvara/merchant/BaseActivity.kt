/*
 * Shared AppCompat base that AllsetActivity and ConfirmedActivity extend; it adds no behavior.
 */
package com.zenvara.merchant

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
