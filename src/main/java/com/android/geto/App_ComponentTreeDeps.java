/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.android.geto;

public final class App_ComponentTreeDeps {
}
