package app.playlist3

/** The plan holder under the name the plan pieces use (ComposeHelpersKt's PlanSection and InfoScreen). */
typealias PlanViewModel = BuildConfigFlags
