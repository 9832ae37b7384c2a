package observers

import androidx.lifecycle.DefaultLifecycleObserver

/** Observes the whole process's lifecycle (registered on ProcessLifecycleOwner by App). */
class AppLifecycleObserver : DefaultLifecycleObserver
