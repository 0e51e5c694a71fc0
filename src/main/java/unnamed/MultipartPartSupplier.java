/*
 * Defers work on one multipart part until invoke, where the stored kind chooses which static
 * CIOMultipartDataBase helper receives the part.
 */
package unnamed;

import io.ktor.http.cio.CIOMultipartDataBase;
import io.ktor.http.cio.MultipartEvent;

public final class MultipartPartSupplier implements Function0 {
    public final int kind;
    public final MultipartEvent.MultipartPart part;

    public MultipartPartSupplier(MultipartEvent.MultipartPart multipartPart, int i) {
        this.kind = i;
        this.part = multipartPart;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MultipartEvent.MultipartPart multipartPart = this.part;
        // Kind 0 calls c, kind 1 calls a, and every other kind calls b.
        switch (i) {
            case 0:
                return CIOMultipartDataBase.c(multipartPart);
            case 1:
                return CIOMultipartDataBase.a(multipartPart);
            default:
                return CIOMultipartDataBase.b(multipartPart);
        }
    }
}
