package unnamed

/** The ticket of one running logout: LogoutState.finishLogout only resets for the ticket it handed out. */
class LogoutTicket
