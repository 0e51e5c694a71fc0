package unnamed;

/**
 * SettingsSection's companion. Its one lookup (the section for a stored id) is inlined at its
 * caller, so nothing is called on it.
 */
public final class SettingsSectionCompanion {
}
