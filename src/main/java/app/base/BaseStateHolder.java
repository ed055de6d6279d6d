/*
 * Declares a final, empty subclass of e0.c1_2 that adds no members.
 */
package app.base;

import e0.c1_2;

public final class BaseStateHolder extends c1_2 {
}
