package account

/** What the plan pieces show while no plan is active: the free plan, the pack load's failure, or the code entry. */
enum class MessageType { INFO, ERROR, CODE }
