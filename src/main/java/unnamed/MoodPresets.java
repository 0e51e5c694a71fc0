/*
 * Holds the fixed set of mood presets and two palette delegates. MOODS is built once when the
 * class initializes and is read through the shared static field. The palette delegates are set up
 * in the static block.
 */
package unnamed;

import java.util.List;

public abstract class MoodPresets {
    /**
     * Six moods, each given an id, two label pairs mixing Indonesian and English, a wider keyword
     * list, a narrower keyword list, a short mood phrase and a one-sentence description. In every
     * entry the narrower list is a subset of the wider one. The order of this array is the order
     * of the list.
     */
    public static final List MOODS = CollectionHelpers.listOf(new AiFrameMood[]{new AiFrameMood("elegant", "elegan", "elegant", "Elegan", "Elegant",
            CollectionHelpers.listOf(new String[]{"elegan", "elegant", "anggun", "refined"}), CollectionHelpers.listOf(new String[]{"elegan", "anggun"}),
            "elegant refined mood", "Elegant refined mood: a composed palette and polished, graceful atmosphere."),
            new AiFrameMood("cute", "lucu", "cute", "Cute", "Cute",
            CollectionHelpers.listOf(new String[]{"cute", "lucu", "gemas", "manis", "kawaii"}),
            CollectionHelpers.listOf(new String[]{"lucu", "gemas", "manis"}), "cute playful mood",
            "Cute playful mood: a friendly palette and lighthearted atmosphere."),
            new AiFrameMood("festive", "meriah", "festive", "Meriah", "Festive",
            CollectionHelpers.listOf(new String[]{"festive", "meriah", "ceria", "joyful", "celebratory"}),
            CollectionHelpers.listOf(new String[]{"meriah", "ceria"}), "festive joyful mood",
            "Festive joyful mood: a bright celebratory palette and lively atmosphere."),
            new AiFrameMood("calm", "tenang", "calm", "Tenang", "Calm",
            CollectionHelpers.listOf(new String[]{"calm", "tenang", "lembut", "serene", "damai", "soft"}),
            CollectionHelpers.listOf(new String[]{"tenang", "lembut", "damai"}), "calm serene mood",
            "Calm serene mood: a quiet palette and airy, restful atmosphere."),
            new AiFrameMood("premium", "mewah", "luxury", "Premium", "Premium",
            CollectionHelpers.listOf(new String[]{"premium", "mewah", "luxury", "upscale", "eksklusif", "glam"}),
            CollectionHelpers.listOf(new String[]{"premium", "mewah", "eksklusif"}), "premium luxury mood",
            "Premium luxury mood: a refined palette and understated upscale atmosphere."),
            new AiFrameMood("rustic", "rustic garden", "rustic garden", "Rustic Garden", "Rustic Garden",
            CollectionHelpers.listOf(new String[]{"rustic", "garden", "taman", "natural", "outdoor"}),
            CollectionHelpers.listOf(new String[]{"taman", "natural"}), "rustic garden mood",
            "Rustic garden mood: an earthy natural palette and warm outdoor atmosphere.")});
    public static final SyncLazy lightPalettes$delegate;
    public static final SyncLazy darkPalettes$delegate;

    static {
        // Each delegate wraps its own PaletteFactories instance, 4 for the light and 5 for the
        // dark one. The static block only constructs the factories and their SyncLazy wrappers and
        // calls no factory method itself.
        PaletteFactories lightFactory = new PaletteFactories(4);
        lightPalettes$delegate = new SyncLazy(lightFactory);
        PaletteFactories darkFactory = new PaletteFactories(5);
        darkPalettes$delegate = new SyncLazy(darkFactory);
    }
}
