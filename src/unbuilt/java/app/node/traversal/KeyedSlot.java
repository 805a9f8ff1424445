/*
 * A slot backed by one entry, answering only for that entry's exact key instance.
 */
package app.node.traversal;

import app.slot.Slot;

public final class KeyedSlot extends Slot {
   public SlotEntry node;

   @Override
   public final Object valueFor(KeyWrapper key) {
      // This compares references, so an equal but distinct KeyWrapper is rejected; matches uses
      // the same test.
      if (key != this.node.getKey()) {
         app.util.Errors.throwIllegalState("Check failed.");
         throw null;
      } else {
         return this.node.getValue();
      }
   }

   @Override
   public final boolean matches(KeyWrapper key) {
      return key == this.node.getKey();
   }
}
