/*
 * Defers a classifier lookup until invoke is called. At that point the captured source, filter,
 * sink, from and settings go to the classifierLookup reached through holder's context config. The
 * Iterable it returns is copied into a list. kind 0 looks up declarations, and any other kind
 * looks up inherited entries.
 */
package unnamed;

public final class DeferredIterableProvider implements Callback0 {
   public final int kind;
   public final ComponentHolder holder;
   public final DescriptorSource source;
   public final TypeFilter filter;
   public final LookupSink sink;
   public final int from;
   public final LayoutSettingsMessage settings;

   public DeferredIterableProvider(ComponentHolder holder, DescriptorSource source, TypeFilter filter, LookupSink sink, int from, LayoutSettingsMessage settings, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.source = source;
      this.filter = filter;
      this.sink = sink;
      this.from = from;
      this.settings = settings;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ComponentHolder holder = this.holder;
      switch (kind) {
      case 0:
         // The config is cast to ComponentConfig on every call, so a config of another type throws
         // ClassCastException here.
         return CollectionUtils.toList((Iterable) ((ComponentConfig) holder.context.config).classifierLookup.lookupDeclarations(this.source, this.filter, this.sink, this.from, this.settings));
      default:
         return CollectionUtils.toList((Iterable) ((ComponentConfig) holder.context.config).classifierLookup.lookupInherited(this.source, this.filter, this.sink, this.from, this.settings));
      }
   }
}
