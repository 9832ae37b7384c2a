package com.rallerel.dlna.services

import android.os.Binder

/**
 * Local binder handing the running BackgroundService to the DLNA controller.
 */
class CastSetup(val service: BackgroundService) : Binder()
