package com.rallerel

/** The phone entry (launcher on phones); its content is the phone navigation graph. */
class MainActivity : app.magma.startup.InjectedActivity(0)
