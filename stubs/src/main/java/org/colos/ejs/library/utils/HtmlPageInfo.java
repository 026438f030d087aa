/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.utils;

import java.util.Objects;

/**
 * An HTML page of the model in one language: its address and title.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String url, title;

  public HtmlPageInfo(LocaleItem localeItem, String url, String title) {
    this.localeItem = localeItem;
    this.url = url;
    this.title = title;
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  public boolean equals(Object other) {
    if (!(other instanceof HtmlPageInfo)) {
      return false;
    }
    HtmlPageInfo info = (HtmlPageInfo) other;
    return localeItem.equals(info.localeItem) && Objects.equals(url, info.url)
        && Objects.equals(title, info.title);
  }

  public int hashCode() {
    return Objects.hash(localeItem, url, title);
  }
}
