/*
 * Receives custom-click calls over Binder and passes them on to the client ad listener. onTransact
 * decodes transaction 1 by reading a template binder and an asset name, then calls onCustomClick.
 * Any other code returns false. onCustomClick creates a VisibilityHolder for the shared
 * AdCallbackHolder once, under that holder's lock, and caches it there. It then forwards the
 * cached template and the asset name to the ClientAdListener reached through clientHolder.caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomClickListenerStub extends BinderStub implements CustomClickListener {
    public final AdCallbackHolder listener;

    /**
     * The descriptor passed to the base class names the interface this stub answers for. The
     * holder is kept and shared with whatever else reads its fields.
     */
    public CustomClickListenerStub(final AdCallbackHolder listener) {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        this.listener = listener;
    }

    @Override
    public final void onCustomClick(final CustomTemplateListener nativeCustomTemplateAd, final String assetName) {
        final AdCallbackHolder listener = this.listener;
        // With no client holder there is nobody to notify, so the method returns before any
        // VisibilityHolder is created or cached.
        if ((ClientHolder) listener.clientHolder == null) {
            return;
        }
        VisibilityHolder visibilityHolder;
        // Locking on the holder lets only one concurrent click create the VisibilityHolder. Once
        // one is cached, the template argument of later clicks is not used; they reuse the first
        // template.
        synchronized (listener) {
            visibilityHolder = (VisibilityHolder) listener.listenerRef;
            if (visibilityHolder == null) {
                visibilityHolder = new VisibilityHolder(nativeCustomTemplateAd);
                listener.listenerRef = visibilityHolder;
            }
        }
        final ClientHolder clientHolder = (ClientHolder) listener.clientHolder;

        final ClientCaller clientCaller = (ClientCaller) clientHolder.caller;
        clientCaller.getClass();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            final ClientAdListener adListener = (ClientAdListener) clientCaller.listener;
            final CustomTemplateListener template = (CustomTemplateListener) visibilityHolder.template;
            // The cached template is what reaches the listener, not necessarily the
            // nativeCustomTemplateAd passed to this call.
            adListener.sendCustomClick(template, assetName);
        } catch (final RemoteException e) {
            LogUtil.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply) {
        switch (code) {
            case 1:

                final IBinder strongBinder = data.readStrongBinder();
                CustomTemplateListener template;
                // A null binder in the parcel becomes a null template, which onCustomClick still
                // forwards.
                if (strongBinder == null) {
                    template = null;
                } else {
                    final String descriptor = "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd";
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface(descriptor);
                    // queryLocalInterface returns the object itself when caller and stub share a
                    // process; otherwise calls are routed through a proxy over the binder.
                    if (queryLocalInterface instanceof CustomTemplateListener) {
                        template = (CustomTemplateListener) queryLocalInterface;
                    } else {
                        template = new CustomTemplateProxy(strongBinder);
                    }
                }

                final var assetName = data.readString();
                ParcelUtils.checkDataAvail(data);
                onCustomClick(template, assetName);
                // The no-exception header in the reply tells the remote caller that the
                // transaction succeeded.
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
