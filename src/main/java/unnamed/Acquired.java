/*
 * State value that wraps one UploadTicket as a TicketState. Equality, hash code and string form
 * all derive from the ticket alone, so two Acquired instances with equal tickets are equal, hash
 * alike and can stand in for each other as map keys or in comparisons.
 */
package unnamed;

public final class Acquired implements TicketState {
    public final UploadTicket ticket;

    public Acquired(UploadTicket ticket) {
        this.ticket = ticket;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {
            if (o instanceof Acquired) {
                Acquired acquired = (Acquired) o;
                if (ticket.equals(acquired.ticket)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return ticket.hashCode();
    }

    @Override
    public final String toString() {
        return "Acquired(ticket=" + ticket + ")";
    }
}
