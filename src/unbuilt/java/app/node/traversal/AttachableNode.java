/*
 * A node that exposes its attached slot, which subtree traversal checks against a key.
 */
package app.node.traversal;

import app.node.tree.Delegatable;
import app.slot.Slot;

public interface AttachableNode extends LocalReadScope, Delegatable {
   Slot getAttachedNode();
}
