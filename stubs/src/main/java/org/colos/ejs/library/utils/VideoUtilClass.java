/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.utils;

/**
 * The library's video capture of a view. This program calls none of it.
 */
public class VideoUtilClass {
}
