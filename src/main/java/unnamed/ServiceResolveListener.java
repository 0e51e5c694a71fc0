/*
 * Handles the outcome of one network service resolve. On failure and on success alike, it clears
 * the shared resolving flag and passes the same flag, queue, manager, helper, map and callback to
 * ServiceInfoHelper.resolveNext. A resolved service is accepted only if it has a host address that
 * is non-blank and contains no ':' and a non-blank assistantId attribute. An accepted service is
 * recorded in resolvedServices and reported through the callback as an AssistantRequest.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceResolveListener implements NsdManager.ResolveListener {
    /**
     * Supplied by the caller and handed unchanged to resolveNext; this class only ever sets it to
     * false.
     */
    public final AtomicBoolean resolving;
    public final ConcurrentLinkedQueue pendingQueue;
    public final NsdManager nsdManager;
    public final ServiceInfoHelper serviceHelper;
    public final LinkedHashMap resolvedServices;
    public final ServiceCallback callback;

    public ServiceResolveListener(AtomicBoolean resolving, ConcurrentLinkedQueue pendingQueue, NsdManager nsdManager, ServiceInfoHelper serviceHelper, LinkedHashMap resolvedServices, ServiceCallback callback) {
        this.resolving = resolving;
        this.pendingQueue = pendingQueue;
        this.nsdManager = nsdManager;
        this.serviceHelper = serviceHelper;
        this.resolvedServices = resolvedServices;
        this.callback = callback;
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        // A null serviceInfo throws NullPointerException before the flag is reset.
        serviceInfo.getClass();
        // The flag is cleared before resolveNext runs, so that call sees it as false.
        this.resolving.set(false);
        ServiceInfoHelper.resolveNext(this.resolving, this.pendingQueue, this.nsdManager, this.serviceHelper, this.resolvedServices, this.callback);
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        InetAddress host = serviceInfo.getHost();
        Integer port = null;
        String hostAddress = host != null ? host.getHostAddress() : null;
        String assistantId = ServiceInfoHelper.attribute(serviceInfo, "assistantId");
        // A ':' in the address text rules out IPv6 literals. A null host gives a null address, and
        // the service is then skipped.
        if (hostAddress != null && !StringUtils.isBlank(hostAddress) && !StringUtils.contains(hostAddress, ":", false) && !StringUtils.isBlank(assistantId)) {
            // Keyed by service name; a repeated name replaces the stored assistantId and keeps its
            // original place in the insertion order.
            this.resolvedServices.put(serviceInfo.getServiceName(), assistantId);
            String name = ServiceInfoHelper.attribute(serviceInfo, "name");
            // A blank name attribute falls back to the service name.
            if (StringUtils.isBlank(name)) {
                name = serviceInfo.getServiceName();
            }
            name.getClass();
            Integer advertisedPort = Integer.valueOf(serviceInfo.getPort());
            if (advertisedPort.intValue() > 0) {
                port = advertisedPort;
            }
            // A port of 0 or below falls back to 47115, so an advertised port 0 yields 47115.
            int portValue = port != null ? port.intValue() : 47115;
            // When parseOrNull returns null for the protocol attribute, protocol 1 is used.
            Integer protocol = IntParser.parseOrNull(ServiceInfoHelper.attribute(serviceInfo, "protocol"));
            this.callback.invoke(new AssistantRequest(portValue, name, protocol != null ? protocol.intValue() : 1, hostAddress, assistantId));
        }
        // Runs whether or not the service was accepted, so a rejected entry still leads to
        // resolveNext.
        this.resolving.set(false);
        ServiceInfoHelper.resolveNext(this.resolving, this.pendingQueue, this.nsdManager, this.serviceHelper, this.resolvedServices, this.callback);
    }
}
