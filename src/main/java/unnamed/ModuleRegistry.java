package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {

  /**
   * registeredModules starts empty, so registering media3.common appends it a second time.
   */
  public static String moduleList = "media3.common";

  public static final HashSet<String> registeredModules = new HashSet<>();

  // Appends a module to the comma-separated list the first time it is registered.
  public static synchronized void registerModule(String module) {
    if (registeredModules.add(module)) {
      moduleList += ", " + module;
    }
  }
}
