package unnamed;

/**
 * Mengubah dx5 menjadi ue6 jika memungkinkan, dengan fallback ke p37 itu sendiri.
 */
public final class UnwrappingTypeResolver implements ze6 {

    /**
     * Any input that is neither ue6 nor p37 throws ClassCastException at the cast.
     */
    @Override
    public final dx5 b(dx5 coords) {
        // Jika sudah berupa ue6, kembalikan langsung
        if (coords instanceof ue6) {
            return (ue6) coords;
        }

        // Jika bukan, perlakukan sebagai p37
        p37 coordinator = (p37) coords;

        te6 node = coordinator.b1();

        // A null b1() or a null F0 both fall back to the coordinator itself.
        if (node != null) {
            ue6 nested = node.F0;
            if (nested != null) {
                return nested;
            }
        }

        // Jika semua gagal, gunakan p37 sendiri sebagai fallback
        return coordinator;
    }
}
