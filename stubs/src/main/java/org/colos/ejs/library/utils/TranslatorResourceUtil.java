/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A model's translations: a resource bundle for each language.
 */
public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) {
    this.bundleName = bundleName;
  }

  /** The translation of a key for a language, or null when none ships. */
  public String getTranslation(String key, LocaleItem item) {
    try {
      return ResourceBundle.getBundle(bundleName, item.getLocale()).getString(key);
    } catch (MissingResourceException exception) {
      return null;
    }
  }
}
