package mb

/** The premium session the code entry sends its code to: the plan holder. */
typealias i_2 = app.playlist3.BuildConfigFlags
