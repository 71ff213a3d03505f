package com.zaldavan.internal.android.auth

import accounterror.AccountErrorCodes
import android.content.res.Resources

/**
 * Exception whose message is the localized text of an account error.
 */
class CSSAccountException(
  error: Int,
  resources: Resources,
) : RuntimeException(resources.getString(AccountErrorCodes.stringResId(error)))
