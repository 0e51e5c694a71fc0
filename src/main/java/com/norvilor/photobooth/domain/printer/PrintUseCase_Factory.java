/*
 * Builds PrintUseCase objects for Dagger. create stores five dependency providers, and each get
 * call reads every provider and passes the values to newInstance, which calls the PrintUseCase
 * constructor. Because the providers are read on every call, each get returns a new PrintUseCase
 * built from whatever those providers return at that moment. newInstance can also be called
 * directly with ready-made dependencies.
 */
package com.norvilor.photobooth.domain.printer;

import android.content.Context;

import com.norvilor.photobooth.data.printer.PrinterRepository;

import unnamed.AppSettingsStore;
import unnamed.BoothPolicyRepository;
import unnamed.PrintGrantManager;
import dagger.internal.Provider;

public final class PrintUseCase_Factory implements Provider {
   private final Provider boothPolicyRepositoryProvider;
   private final Provider contextProvider;
   private final Provider printGrantEngineProvider;
   private final Provider printerRepositoryProvider;
   private final Provider settingsManagerProvider;

   /**
    * The constructor is private, so code outside this class builds a factory only through create.
    */
   private PrintUseCase_Factory(Provider contextProvider, Provider printerRepositoryProvider, Provider settingsManagerProvider, Provider boothPolicyRepositoryProvider, Provider printGrantEngineProvider) {
      this.contextProvider = contextProvider;
      this.printerRepositoryProvider = printerRepositoryProvider;
      this.settingsManagerProvider = settingsManagerProvider;
      this.boothPolicyRepositoryProvider = boothPolicyRepositoryProvider;
      this.printGrantEngineProvider = printGrantEngineProvider;
   }

   public static PrintUseCase_Factory create(Provider contextProvider, Provider printerRepositoryProvider, Provider settingsManagerProvider, Provider boothPolicyRepositoryProvider, Provider printGrantEngineProvider) {
      return new PrintUseCase_Factory(contextProvider, printerRepositoryProvider, settingsManagerProvider, boothPolicyRepositoryProvider, printGrantEngineProvider);
   }

   public static PrintUseCase newInstance(Context context, PrinterRepository printerRepository, AppSettingsStore settingsManager, BoothPolicyRepository boothPolicyRepository, PrintGrantManager printGrantEngine) {
      return new PrintUseCase(context, printerRepository, settingsManager, boothPolicyRepository, printGrantEngine);
   }

   @Override
   public PrintUseCase get() {
      // The providers are read in constructor order: context, printer repository, settings store,
      // booth policy repository, then print grant manager. Each value is cast to the type
      // newInstance expects, so a provider that returns the wrong type fails here with a
      // ClassCastException.
      return newInstance((Context)this.contextProvider.get(), (PrinterRepository)this.printerRepositoryProvider.get(), (AppSettingsStore)this.settingsManagerProvider.get(), (BoothPolicyRepository)this.boothPolicyRepositoryProvider.get(), (PrintGrantManager)this.printGrantEngineProvider.get());
   }
}
