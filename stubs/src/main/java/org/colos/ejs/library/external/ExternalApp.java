/*
 * Stand-in for the simulation runtime library (org.colos.ejs.library), which no registry serves:
 * only the members that this program calls.
 */
package org.colos.ejs.library.external;

/**
 * An external application that a model can be connected to. This program connects none.
 */
public interface ExternalApp {
}
