/*
 * Abstract base that combines Android's ServiceConnection with BindingContract and declares no
 * members of its own.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase implements BindingContract, ServiceConnection {
}
