package com.norvilor.photobooth.domain.printer;

import android.content.Context;

import com.norvilor.photobooth.data.printer.PrinterRepository;

import unnamed.AppSettingsStore;
import unnamed.BoothPolicyRepository;
import unnamed.PrintGrantManager;
import unnamed.Provider2;

/**
 * Provider for PrintUseCase. Each get() resolves all five providers again and builds a new use
 * case from whatever they return at that moment.
 */
public final class PrintUseCase_Factory implements Provider2 {
   private final Provider2 boothPolicyRepositoryProvider;
   private final Provider2 contextProvider;
   private final Provider2 printGrantEngineProvider;
   private final Provider2 printerRepositoryProvider;
   private final Provider2 settingsManagerProvider;

   /**
    * The field order differs from the parameter order. create, newInstance and get all use
    * context, printer repository, settings, booth policy, print grant.
    */
   private PrintUseCase_Factory(Provider2 contextProvider, Provider2 printerRepositoryProvider, Provider2 settingsManagerProvider, Provider2 boothPolicyRepositoryProvider, Provider2 printGrantEngineProvider) {
      this.contextProvider = contextProvider;
      this.printerRepositoryProvider = printerRepositoryProvider;
      this.settingsManagerProvider = settingsManagerProvider;
      this.boothPolicyRepositoryProvider = boothPolicyRepositoryProvider;
      this.printGrantEngineProvider = printGrantEngineProvider;
   }

   public static PrintUseCase_Factory create(Provider2 contextProvider, Provider2 printerRepositoryProvider, Provider2 settingsManagerProvider, Provider2 boothPolicyRepositoryProvider, Provider2 printGrantEngineProvider) {
      return new PrintUseCase_Factory(contextProvider, printerRepositoryProvider, settingsManagerProvider, boothPolicyRepositoryProvider, printGrantEngineProvider);
   }

   public static PrintUseCase newInstance(Context context, PrinterRepository printerRepository, AppSettingsStore settingsManager, BoothPolicyRepository boothPolicyRepository, PrintGrantManager printGrantEngine) {
      return new PrintUseCase(context, printerRepository, settingsManager, boothPolicyRepository, printGrantEngine);
   }

   @Override
   public PrintUseCase get() {
      // Each cast assumes the provider sits in the matching create slot. A swapped provider fails
      // with ClassCastException here, not at create.
      return newInstance((Context)this.contextProvider.get(), (PrinterRepository)this.printerRepositoryProvider.get(), (AppSettingsStore)this.settingsManagerProvider.get(), (BoothPolicyRepository)this.boothPolicyRepositoryProvider.get(), (PrintGrantManager)this.printGrantEngineProvider.get());
   }
}
