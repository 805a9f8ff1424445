/*
 * Searches a modifier-node tree for listeners of a key and queues deferred traversal work.
 * collectSubtreeMatches walks the descendants of an attached node depth-first with an explicit
 * stack. It gathers listener nodes that read the key, and it does not go below a node whose
 * attached slot matches that key. scheduleVisit adds at most one TraversalTask to the owner's
 * pending list while the invalidated flag is unset.
 */
package app.node.traversal;

import app.collection.GrowableArray;
import app.flow.OwnerView;
import app.modifier.ModifierNode;
import app.node.tree.CompatModifierNode;
import app.node.tree.DelegatingModifierNode;
import app.node.tree.NodeStack;
import app.node.tree.TreeNode;

import java.util.HashSet;

public final class TraversalScheduler {
   /**
    * Once true, scheduleVisit adds no further task.
    */
   public boolean invalidated;
   public final OwnerView owner;
   public final GrowableArray nodeStack;
   public final GrowableArray keyStack;
   public final GrowableArray modifierStack;
   public final GrowableArray keyBuffer;

   public TraversalScheduler(OwnerView owner) {
      this.owner = owner;
      this.nodeStack = new GrowableArray(new CompatModifierNode[16]);
      this.keyStack = new GrowableArray(new KeyWrapper[16]);
      this.modifierStack = new GrowableArray(new TreeNode[16]);
      this.keyBuffer = new GrowableArray(new KeyWrapper[16]);
   }

   // Collects the listeners below the node that read the key; a subtree is not entered
   // past a node that provides the key itself.
   public static void collectSubtreeMatches(ModifierNode nodeToVisit, KeyWrapper key, HashSet result) {
      ModifierNode nodes = nodeToVisit.node;
      // Precondition: the node must be attached, otherwise IllegalStateException is thrown.
      if (!nodes.attached) {
         app.util.Errors.throwIllegalState("visitSubtreeIf called on an unattached node");
         throw null;
      } else {
         GrowableArray stack = new GrowableArray(new ModifierNode[16]);
         // Starts from the direct child when there is one, otherwise from whatever
         // NodeStack.addChildren pushes for the node.
         ModifierNode child = nodes.child;
         if (child == null) {
            NodeStack.addChildren(stack, nodes);
         } else {
            stack.add(child);
         }

         nextHead:
         while (stack.isNotEmpty()) {
            // Pops from the end, so the walk is last-in-first-out, which makes it depth-first.
            ModifierNode head = (ModifierNode)stack.removeAt(stack.size - 1);
            // If aggregateKinds shows no bit 32 anywhere in this head's chain, the chain is
            // skipped and only its children are pushed.
            if ((head.aggregateKinds & 32) == 0) {
               NodeStack.addChildren(stack, head);
            } else {
               // Walks the head and each node reached through child, testing each for kind bit 32.
               for (ModifierNode node = head; node != null; node = node.child) {
                  if ((node.kinds & 32) != 0) {
                     GrowableArray branches = null;
                     ModifierNode current = node;

                     // Inner loop over one node and its delegates; branches holds delegate paths
                     // still waiting to be visited.
                     while (current != null) {
                        if (current instanceof AttachableNode) {
                           AttachableNode attachable = (AttachableNode)current;
                           if (attachable instanceof CompatModifierNode) {
                              CompatModifierNode modifier = (CompatModifierNode)attachable;
                              // Only a CompatModifierNode whose element is a NodeListener and
                              // whose readKeys contain the key is collected; the HashSet drops
                              // repeats.
                              if (modifier.element instanceof NodeListener && modifier.readKeys.contains(key)) {
                                 result.add(attachable);
                              }
                           }

                           // A node that provides the key ends work on this head, and the jump
                           // also skips pushing the head's children, so that subtree is not
                           // entered.
                           if (attachable.getAttachedNode().matches(key)) {
                              continue nextHead;
                           }
                        } else if ((current.kinds & 32) != 0 && current instanceof DelegatingModifierNode) {
                           ModifierNode delegate = ((DelegatingModifierNode)current).delegate;
                           int count = 0;

                           // A single matching delegate is followed directly; several are queued.
                           while (delegate != null) {
                              if ((delegate.kinds & 32) != 0) {
                                 ++count;
                                 if (count == 1) {
                                    current = delegate;
                                 } else {
                                    if (branches == null) {
                                       branches = new GrowableArray(new ModifierNode[16]);
                                    }

                                    // On the second match the earlier single delegate is moved
                                    // into branches, so it is not lost when current is cleared.
                                    if (current != null) {
                                       branches.add(current);
                                       current = null;
                                    }

                                    branches.add(delegate);
                                 }
                              }

                              delegate = delegate.child;
                           }

                           // With exactly one matching delegate, the loop restarts on it without
                           // popping; with zero or several, the next queued branch is taken.
                           if (count == 1) {
                              continue;
                           }
                        }

                        // Takes the next queued delegate branch; when this yields null, the inner
                        // loop ends.
                        current = NodeStack.popOrNull(branches);
                     }
                  }
               }

               // Children are pushed only after the head's whole chain has been processed without
               // meeting a provider of the key.
               NodeStack.addChildren(stack, head);
            }
         }
      }
   }

   public final void scheduleVisit() {
      // The flag makes repeated calls cheap: only the first call before a reset builds and queues
      // a task.
      if (!this.invalidated) {
         this.invalidated = true;
         TraversalTask task = new TraversalTask(0, this);
         GrowableArray pending = this.owner.pendingTasks;
         // Skips the add when pending already holds an equal task.
         if (!pending.contains(task)) {
            pending.add(task);
         }
      }
   }
}
