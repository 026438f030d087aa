/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * A language of the program: the default one, or one named by its ISO 639 code.
 */
public class LocaleItem {
  private static final String DEFAULT = "default";
  private final String language;
  private final Locale locale;

  private LocaleItem(String language, Locale locale) {
    this.language = language;
    this.locale = locale;
  }

  /** The item of "default" or of a language code such as "es"; null for an unknown language. */
  public static LocaleItem getLocaleItem(String language) {
    if (DEFAULT.equals(language)) {
      return new LocaleItem(DEFAULT, Locale.ROOT);
    }
    return Arrays.asList(Locale.getISOLanguages()).contains(language)
        ? new LocaleItem(language, new Locale(language)) : null;
  }

  public Locale getLocale() {
    return locale;
  }

  public boolean isDefaultItem() {
    return DEFAULT.equals(language);
  }

  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).language.equals(language);
  }

  public int hashCode() {
    return language.hashCode();
  }
}
