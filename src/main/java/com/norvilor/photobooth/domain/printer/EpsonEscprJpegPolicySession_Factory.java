/*
 * Supplies EpsonEscprJpegPolicySession objects through Dagger's Provider interface. The factory
 * itself is one shared object held in InstanceHolder, while get and newInstance build a new
 * session on every call.
 */
package com.norvilor.photobooth.domain.printer;

import dagger.internal.Provider;

public final class EpsonEscprJpegPolicySession_Factory implements Provider {
   @Override
   public EpsonEscprJpegPolicySession get() {
      return newInstance();
   }

   public static EpsonEscprJpegPolicySession_Factory create() {
      return EpsonEscprJpegPolicySession_Factory.InstanceHolder.INSTANCE;
   }

   public static EpsonEscprJpegPolicySession newInstance() {
      return new EpsonEscprJpegPolicySession();
   }

   public static final class InstanceHolder {
      static final EpsonEscprJpegPolicySession_Factory INSTANCE;

      static {
         INSTANCE = new EpsonEscprJpegPolicySession_Factory();
      }

      private InstanceHolder() {
      }
   }
}
