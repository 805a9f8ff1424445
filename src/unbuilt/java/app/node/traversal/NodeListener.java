/*
 * A modifier element that is handed a read scope through dispatch.
 */
package app.node.traversal;

import app.modifier.ModifierElement;

public interface NodeListener extends ModifierElement {
   void dispatch(LocalReadScope event);
}
