/*
 * A lifecycle view model that only holds a UserAccountManager and an UpsertUserApi as properties,
 * and adds no logic of its own.
 */
package com.zaldavan.otter.mobile.screen.phonesignin

import auth.UserAccountManager
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.otter.mobile.network.fms.UpsertUserApi

class PhoneSignInSuccessViewModel(
  val cssAccountManager: UserAccountManager,
  val fmsClient: UpsertUserApi,
) : LifecycleViewModel()
