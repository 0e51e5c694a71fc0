package unnamed

/*
 * The admin PIN flow's names for classes that stand under other names: the save block
 * (CoroutineBlocks.saveAdminPinBlock) talks to the booth API through the payment client, fails with
 * the PIN exception and reports the same four outcomes the settings state shows.
 */

/** The booth API client that also verifies and sets the admin PIN. */
typealias AdminPinRepository = DokuQrisClient

/** Why saving the admin PIN failed. */
typealias AdminPinError = PinStatus

/** A failed admin PIN save, with the server's lock delay when the PIN is locked. */
typealias AdminPinException = PinSaveException
