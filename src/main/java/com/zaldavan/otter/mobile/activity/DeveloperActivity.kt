package com.zaldavan.otter.mobile.activity

import app.injection.DeveloperActivityBase

/**
 * The developer-options host (nav graph `developerActivity`, Me tab → Developer). Its base registers
 * the Hilt injector; the injector casts the base to this class.
 */
class DeveloperActivity : DeveloperActivityBase()
