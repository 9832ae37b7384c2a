package app.playlist3

/** Which add-playlist form is shown: the chooser, the M3U URL form, or the server login form. */
enum class FormType { START, M3U, SMARTERS }
