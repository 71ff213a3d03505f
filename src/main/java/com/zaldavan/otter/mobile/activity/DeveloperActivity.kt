package com.zaldavan.otter.mobile.activity

import app.injection.DeveloperActivityBase
import com.valrerio.otter_merchant.R

/**
 * The developer-options host (nav graph `developerActivity`, Me tab → Developer). Its base registers
 * the Hilt injector; the injector casts the base to this class. Its content is a nav host whose one
 * screen is DeveloperOptionsHostFragment (the options' drawer and their own nav host).
 */
class DeveloperActivity : DeveloperActivityBase(R.layout.activity_developer)
