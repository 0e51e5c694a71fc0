/*
 * Two card slots, A and B, shared by the card code and generation requests through two aliases.
 */
package unnamed

/** The two cards of a photocard sheet (the photocard state machine's card slot). */
enum class UiEventType { A, B }

typealias CardSlot = UiEventType

/** A generation request names its card by the card's slot. */
typealias PhotocardStyle = UiEventType
