/*
 * A slot with no value: it matches no key, and valueFor always throws IllegalStateException.
 */
package app.node.traversal;

import app.slot.Slot;

public final class EmptySlot extends Slot {
   public static final EmptySlot EMPTY = new EmptySlot();

   @Override
   public final Object valueFor(KeyWrapper key) {
      throw new IllegalStateException("");
   }

   @Override
   public final boolean matches(KeyWrapper key) {
      return false;
   }
}
